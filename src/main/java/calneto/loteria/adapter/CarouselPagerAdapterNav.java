/*
 * Fragment pager for TableroEdit's card picker: cantidad times LOOPS pages, each an
 * ItemFragmentNav at a fixed scale of 1.0. All three page-change callbacks are empty, so scrolling
 * changes no size and plays no sound. getRootView and getFragmentTag are public. They find a
 * page's root layout through the tag FragmentPagerAdapter gives its fragments, using the static
 * TableroEdit.pagerNav.
 */
package calneto.loteria.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.TableroEdit;
import calneto.loteria.fragment.ItemFragmentNav;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutNav;

public class CarouselPagerAdapterNav extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    private final float scale = 1.0f;

    private final TableroEdit context;
    private final FragmentManager fragmentManager;
    


    public CarouselPagerAdapterNav(TableroEdit context, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Every page gets the same full scale, so there is no first-page enlargement.
        return ItemFragmentNav.newInstance(context,position,scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            // With LOOPS at 1, this equals cantidad, one page per offered card.
            count = TableroEdit.cantidad * TableroEdit.LOOPS;
        }catch(Exception e){
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return POSITION_NONE;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Throws when no fragment exists for the position, because findFragmentByTag then yields null.
     */
    public CarouselLinearLayoutNav getRootView(int position) {
        return (CarouselLinearLayoutNav)
                fragmentManager.findFragmentByTag(getFragmentTag(position))
                        .getView().findViewById(R.id.root_container);
    }

    public String getFragmentTag(int position) {
        return "android:switcher:" + TableroEdit.pagerNav.getId() + ":"
                + position;
    }
}
