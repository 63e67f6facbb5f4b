package griditems;

/** A cell of the app wall grid: a section header or an app. */
public abstract class GridItem {
}
