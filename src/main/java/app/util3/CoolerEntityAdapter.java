/*
 * Supplies SQL and parameter values for one CoolerEntity write. d() returns a DELETE for mode 0
 * and a five-column UPDATE for any other mode. o() casts the entity and calls bindEntity, which
 * fills that statement's placeholders in order, so both must see the same mode.
 */
package app.util3;

import f2.c0_2;

import j2.h_2;

public final class CoolerEntityAdapter  extends f2.k_2 {
     public final int mode;
    public CoolerEntityAdapter(c0_2 database, int mode) {
        super(database, 0);

        this.mode = mode;

    }

    @Override
    public final String d() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `cooler_table` WHERE `packageName` = ?";
            default:
                return "UPDATE OR ABORT `cooler_table` SET `packageName` = ?,`appName` = ?,`isSysApp` = ?,`isOwnerApp` = ?,`lastTimeScaned` = ? WHERE `packageName` = ?";
        }
    }

    @Override
    public final void o(h_2 statement , Object entity) {
        CoolerEntity coolerEntity;
        switch(this.mode) {
            case 0:
                // Any other object type throws ClassCastException at this cast.
                coolerEntity = (CoolerEntity) entity;
                bindEntity(statement, coolerEntity);
                return;
            default:
                coolerEntity = (CoolerEntity) entity;
                bindEntity(statement, coolerEntity);
        }
    }

    public final void bindEntity(h_2 statement, CoolerEntity coolerEntity) {
        Integer sysAppInt;
        Integer ownerAppInt;
        switch (this.mode) {
            case 0:
                // The DELETE has a single placeholder, filled from packageName, or by T(1) when
                // packageName is null.
                String deletePackageName = coolerEntity.packageName;
                if (deletePackageName == null) {
                    statement.T(1);
                    return;
                } else {
                    statement.o(1, deletePackageName);
                    return;
                }
            default:
                String packageName = coolerEntity.packageName;
                if (packageName == null) {
                    statement.T(1);
                } else {
                    statement.o(1, packageName);
                }
                String appName = coolerEntity.appName;
                if (appName == null) {
                    statement.T(2);
                } else {
                    statement.o(2, appName);
                }
                // Booleans become integers before binding: true gives 1, false gives 0, and null
                // goes to T(3). This matches CoolerQueryTask, which reads any nonzero value back
                // as true.
                Boolean isSysApp = coolerEntity.isSysApp;
                if (isSysApp == null) {
                    sysAppInt = null;
                } else {
                    sysAppInt = Integer.valueOf(isSysApp.booleanValue() ? 1 : 0);
                }
                if (sysAppInt == null) {
                    statement.T(3);
                } else {
                    statement.u(3, sysAppInt.intValue());
                }
                // isOwnerApp at position 4 follows the same mapping. For example, isSysApp false
                // and isOwnerApp null yield u(3, 0) and T(4).
                Boolean isOwnerApp = coolerEntity.isOwnerApp;
                if (isOwnerApp == null) {
                    ownerAppInt = null;
                } else {
                    ownerAppInt = Integer.valueOf(isOwnerApp.booleanValue() ? 1 : 0);
                }
                if (ownerAppInt == null) {
                    statement.T(4);
                } else {
                    statement.u(4, ownerAppInt.intValue());
                }
                statement.u(5, coolerEntity.lastTimeScaned);
                // Position 6 repeats packageName for the WHERE clause, so the UPDATE changes only
                // the row keyed by the entity's own name and cannot rename a row.
                String wherePackageName = coolerEntity.packageName;
                if (wherePackageName == null) {
                    statement.T(6);
                    return;
                } else {
                    statement.o(6, wherePackageName);
                    return;
                }
        }
    }
}
