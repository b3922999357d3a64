/*
 * Runnable that loads the banner held by its target through that target's adLoader and adView.
 * kind decides whether target is cast to BaseActivity or to BaseFragment, so kind and target must
 * agree.
 */
package ixrovia.ui;

public final class LoadAdTask implements Runnable {

    // 26 loads the banner of a BaseActivity, any other value that of a BaseFragment.
    public final int kind;
    public final Object target;

    public LoadAdTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                BaseActivity baseActivity = (BaseActivity) this.target;
                baseActivity.adLoader.load(baseActivity.adView);
                return;
            default:
                BaseFragment baseFragment = (BaseFragment) this.target;
                baseFragment.adLoader.load(baseFragment.adView);
                return;
        }
    }
}
