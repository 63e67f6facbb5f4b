package app.resources;

/**
 * The final field fixes only the array; callers can still overwrite resIds[0].
 */
public abstract class ResourceIds {

    // Raw resource id.
    public static final int[] resIds = {
            2130969706
    };
}
