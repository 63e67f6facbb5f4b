package griditems;

/** A cell of the in-house app wall grid: a section header or an app. */
public abstract class GridItem {
}
