/*
 * Callable that does one CoolerEntity write chosen by mode, bracketed by the database's c() and
 * k() calls.
 */
package app.util3;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CoolerEntitySaveTask implements Callable {

    public final int mode;

    public final CoolerDao dao;

     public final CoolerEntity entity;

    public CoolerEntitySaveTask(CoolerDao coolerDao, CoolerEntity coolerEntity, int mode) {
        this.mode = mode;
        this.dao = coolerDao;
        this.entity = coolerEntity;
    }

    @Override
    public final Object call() {
        // Mode 0 returns the Long from entityAdapter.s. Any other mode deletes through
        // deleteAdapter and returns Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                // p() runs only once the write returns normally. k() is in finally, so it runs
                // even when the insert throws, and in that case p() is skipped.
                this.dao.database.c();
                try {
                    // Returning inside try still runs k() before the caller receives the id.
                    Long id = this.dao.entityAdapter.insertAndReturnId(this.entity);
                    this.dao.database.p();
                    return id;
                } finally {
                    this.dao.database.k();
                }
            default:
                this.dao.database.c();
                try {
                    this.dao.deleteAdapter.q(this.entity);
                    this.dao.database.p();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.database.k();
                }
        }
    }
}
