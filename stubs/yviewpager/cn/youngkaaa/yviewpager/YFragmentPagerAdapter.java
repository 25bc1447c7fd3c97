/** Stand-in for YViewPager (cn.youngkaaa.yviewpager), which no registry serves: written from this app's calls. */
package cn.youngkaaa.yviewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/** Fragment pages for a {@link YViewPager}, which is a ViewPager: the support library's adapter. */
public abstract class YFragmentPagerAdapter extends FragmentPagerAdapter {
    public YFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
