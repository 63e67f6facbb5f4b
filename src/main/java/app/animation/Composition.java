package app.animation;

/** The frame range of an animation, in which its keyframes place their own frames. */
public class Composition {
    public final float startFrame;
    public final float endFrame;

    public Composition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
