/*
 * Supplies a ViewPager with one ItemFragmentNav card page for each of the TableroCrear.cantidad
 * cards, all shown at full scale. Unlike the favourites adapter, its page-change callbacks do
 * nothing, so pages are never resized while swiping. Its public getRootView and getFragmentTag let
 * callers reach the root layout of a page that is already created, found through the
 * FragmentPagerAdapter tag that pairs TableroCrear.pagerNav's id with the position.
 */
package calneto.loteria.ui.tablero.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.ui.tablero.TableroCrear;
import calneto.loteria.ui.tablero.fragment.ItemFragmentNav;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutNav;

public class CarouselPagerAdapterNav extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    private final TableroCrear context;
    private final FragmentManager fragmentManager;
    /**
     * Fixed at full size, so every card page is created at the same scale.
     */
    private final float scale = BIG_SCALE;

    public CarouselPagerAdapterNav(TableroCrear context, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return ItemFragmentNav.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            count = TableroCrear.cantidad;
        } catch (Exception ex) {
            ex.printStackTrace();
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
        // No null checks here: asking for a page whose fragment or view does not exist yet throws
        // a NullPointerException to the caller.
        return (CarouselLinearLayoutNav) fragmentManager.findFragmentByTag(this.getFragmentTag(position)).getView().findViewById(R.id.root_container);
    }

    public String getFragmentTag(int position) {
        return "android:switcher:" + TableroCrear.pagerNav.getId() + ":" + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged recreates all cards.
        return POSITION_NONE;
    }

}
