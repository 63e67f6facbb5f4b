package constants;

import api.ApiLevel;

public abstract class Constants {

    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final ApiLevel version;

    static {
        version = new ApiLevel(26, 0);

    }
}
