/*
 * A Callable that changes app_lock_table rows for a list of package names through owner. Kind 0
 * hands the list to owner.target's r method, and any other kind deletes the rows whose packageName
 * is in the list. The branch is chosen in execute, and call returns Unit for both kinds.
 */
package app.applock.dao;

import f2.c0_2;
import f2.k_2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import y.h_2;

public final class LockRecordWriter implements Callable {

    public final AtomicFileStore owner;
    public final List packageNames;
    public final int kind;

    public LockRecordWriter(AtomicFileStore owner, List packageNames, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.packageNames = packageNames;
    }

    @Override
    public final Object call() {
        final Unit result;
        switch (this.kind) {
            case 0:
                execute();
                result = Unit.INSTANCE;
                break;
            default:
                execute();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public final Unit execute() {
        switch (this.kind) {
            case 0:
                insertRecords();
                break;
            default:
                deleteRecords();
                break;
        }
        return Unit.INSTANCE;
    }

    private void insertRecords() {
        ((c0_2) this.owner.base).c();
        // k sits in finally, so it runs after c even when r or p throws; p is reached only if r
        // succeeds.
        try {
            ((k_2) this.owner.target).r((List) this.packageNames);
            ((c0_2) this.owner.base).p();
        } finally {
            ((c0_2) this.owner.base).k();
        }
    }

    private void deleteRecords() {
        // rc.a_2.g completes the IN list from the list size, and the statement is compiled before
        // c is called.
        final StringBuilder sb = h_2.b("DELETE FROM app_lock_table WHERE packageName IN (");
        rc.a_2.g(sb, this.packageNames.size());
        sb.append(")");
        final String string = sb.toString();
        final j2.h_2 statement = ((c0_2) this.owner.base).d(string);
        // Bind positions start at 1: for [a, null, b], a is bound with o at 1, null with T at 2
        // and b with o at 3.
        int index = 1;
        for (Object next : this.packageNames) {
            if (next == null) {
                statement.T(index);
            } else {
                statement.o(index, (String) next);
            }
            index++;
        }
        ((c0_2) this.owner.base).c();
        try {
            statement.D();
            ((c0_2) this.owner.base).p();
        } finally {
            ((c0_2) this.owner.base).k();
        }
    }
}
