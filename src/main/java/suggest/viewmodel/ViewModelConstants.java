package suggest.viewmodel;

/**
 * Static constants of the suggestion view model package.
 */

public abstract class ViewModelConstants {

    /**
     * Qualified name of the {@link ReasonListScreen} class.
     */
    public static final String className = ReasonListScreen.class.getName();
}
