package ads.events;

/**
 * What an in-house ad session keeps in AdCache under its id: the link back to the ad whose
 * impression and dismissal the ad screen reports.
 */
public interface AdListener {
}
