package ul;

import java.util.List;
import java.util.concurrent.Callable;

import f2.SqlQuery;
import model.AppPackage;

/** Reads the app_info rows of one query for an observed list; kind tells the queries apart. */
public final class QueryCallable implements Callable<List<AppPackage>> {
    private final AppDao dao;
    private final SqlQuery query;
    public final int kind;

    public QueryCallable(AppDao dao, SqlQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<AppPackage> call() {
        return dao.info.rows(query.query);
    }

    @Override
    protected void finalize() {
        query.query.release();
    }
}
