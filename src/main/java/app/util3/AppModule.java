package app.util3;

/**
 * The app's Glide module.
 */
public class AppModule {
}
