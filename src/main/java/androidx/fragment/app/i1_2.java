package androidx.fragment.app;

/** FragmentStatePagerAdapter under its R8 name: a is getItem. */
@SuppressWarnings("deprecation")
public abstract class i1_2 extends FragmentStatePagerAdapter {
    public i1_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract Fragment a(int position);

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }
}
