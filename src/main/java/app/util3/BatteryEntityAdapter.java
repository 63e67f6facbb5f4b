/*
 * Supplies SQL and parameter values for writing one BatteryEntity. d() picks the statement by
 * mode: a DELETE for 0 and an UPDATE otherwise. o() casts the entity and hands it to bindEntity,
 * which fills the placeholders of that same statement in order, so mode must agree between the
 * two.
 */
package app.util3;

import f2.c0_2;

import j2.h_2;

public final class BatteryEntityAdapter extends f2.k_2 {

    public final int mode;
    public BatteryEntityAdapter(c0_2 database, int mode) {
        super(database, 0);

        this.mode = mode;

    }

    @Override
    public final String d() {
        switch(mode) {
            case 0: return "DELETE FROM `battery_table` WHERE `packageName` = ?";
            default: return "UPDATE OR ABORT `battery_table` SET `packageName` = ?,`appName` = ?,`lastTimeScaned` = ? WHERE `packageName` = ?";

        }
    }

    @Override
    public final void o(h_2 statement , Object entity) {
        BatteryEntity batteryEntity;
        switch(mode) {
            case 0:
                // Passing anything but a BatteryEntity throws ClassCastException here.
                batteryEntity = (BatteryEntity) entity;
                 bindEntity(statement,  batteryEntity);
                break;
            default:
                batteryEntity = (BatteryEntity) entity;
                bindEntity(statement,  batteryEntity);
                return;
        }
    }

    public final void bindEntity(h_2 statement,  BatteryEntity batteryEntity) {
        switch (mode) {
            case 0: {
                // The DELETE has one placeholder, so only packageName at position 1 is filled.
                String packageName = batteryEntity.packageName;
                if (packageName == null) {
                    statement.T(1);
                } else {
                    statement.o(1, packageName);
                }
                break;
            }
            default: {
                String packageName = batteryEntity.packageName;
                if (packageName == null) {
                    statement.T(1);
                } else {
                    statement.o(1, packageName);
                }
                // A null field goes to T at its position instead of o, so each placeholder still
                // receives a call.
                String appName = batteryEntity.appName;
                if (appName == null) {
                    statement.T(2);
                } else {
                    statement.o(2, appName);
                }
                statement.u(3, batteryEntity.lastTimeScaned);
                // Position 4 repeats packageName for the WHERE clause, so the UPDATE targets the
                // row keyed by the entity's own name. For example, an entity (pkg, name, 5)
                // rewrites only the pkg row.
                String wherePackageName = batteryEntity.packageName;
                if (wherePackageName == null) {
                    statement.T(4);
                } else {
                    statement.o(4, wherePackageName);
                }
                break;
            }
        }
    }

}
