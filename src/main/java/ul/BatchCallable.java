package ul;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import storage.AdRequestParams;

/** Puts every package of a batch on the ignore_risk white list in one transaction. */
public final class BatchCallable implements Callable<Unit> {
    private final AdRequestParams dao;
    private final List<PackageArg> args;
    public final int kind;

    public BatchCallable(AdRequestParams dao, List<PackageArg> args, int kind) {
        this.dao = dao;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        List<String> names = new ArrayList<>(args.size());
        for (PackageArg arg : args) {
            names.add(arg.packageName);
        }
        dao.database.runInTransaction(() -> dao.insert(names));
        return Unit.INSTANCE;
    }
}
