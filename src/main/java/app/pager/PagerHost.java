package app.pager;

/**
 * A pager that hosts an ad: how many pages it has and which one shows.
 */
public interface PagerHost {
    int getItemCount();

    int getCurrentPos();
}
