/*
 * Supplies the navigation ViewPager of small card thumbnails, creating one ItemFragmentNav per
 * position at full scale. It implements the page-change listener with empty methods, so it does
 * not react to scrolling itself. Its accessors let other code reach a thumbnail's image or root
 * view through the tag FragmentPagerAdapter assigns; ItemFragment uses this when a card is
 * revealed.
 */
package calneto.loteria.ui.baraja.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.ui.baraja.BarajaTradicional;
import calneto.loteria.ui.baraja.fragment.ItemFragmentNav;

public class CarouselPagerAdapterNav extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    private float scale = BIG_SCALE;
    private FragmentManager fragmentManager;
    private BarajaTradicional context;


    public CarouselPagerAdapterNav(BarajaTradicional context, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // scale is never reassigned from BIG_SCALE, so every thumbnail receives 1.0.
        return ItemFragmentNav.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            count = BarajaTradicional.COUNT * 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public CarouselLinearLayoutNav getRootView(int position) {
        return (CarouselLinearLayoutNav) fragmentManager.findFragmentByTag(getFragmentTag(position))
                .getView().findViewById(R.id.root_container);
    }

    /**
     * Returns the thumbnail image at a position. The fragment must already exist in the nav pager,
     * or the chained call throws.
     */
    public ImageView getIvCarta(int position) {
        return (ImageView) fragmentManager.findFragmentByTag(getFragmentTag(position))
                .getView().findViewById(R.id.ivCarta);
    }

    public String getFragmentTag(int position) {
        // Tags use pagerNav's id, matching the names FragmentPagerAdapter gives the fragments it
        // adds to that pager.
        return "android:switcher:" + BarajaTradicional.pagerNav.getId() + ":" + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged recreate every thumbnail, which refreshes each
        // one's visibility from visibleArray.
        return POSITION_NONE;
    }
}
