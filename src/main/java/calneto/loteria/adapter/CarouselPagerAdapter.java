/*
 * Fragment pager for the Carta screen: one ItemFragment per card, Carta.count pages in all. As the
 * user scrolls, the current page shrinks and the next one grows. When sound is on, every page
 * selection plays the button sound. To find a page's view it rebuilds the tag that
 * FragmentPagerAdapter gives its fragments ("android:switcher:", the pager id, then the position)
 * and looks the fragment up in the fragment manager.
 */
package calneto.loteria.adapter;

import android.media.MediaPlayer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.Carta;
import calneto.loteria.R;
import calneto.loteria.data.dataBase;
import calneto.loteria.fragment.ItemFragment;
import calneto.loteria.ui.baraja.adapter.CarouselLinearLayout;

public class CarouselPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private float scale;
    private final Carta context;
    private final FragmentManager fragmentManager;
    /**
     * Created once in the constructor and restarted on every page selection.
     */
    private MediaPlayer mp = null;
    private final dataBase databaseSQL;
    private boolean prefSonido = true;

    public CarouselPagerAdapter(Carta context, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        mp = MediaPlayer.create(context, R.raw.button);
        databaseSQL = new dataBase(context);
        // The SONIDO preference is read only once, so a later change needs a new adapter.
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        try {
            // Only FIRST_PAGE starts at full size (1.0). Every other page starts at 0.7.
            if (position == Carta.FIRST_PAGE)
                scale = BIG_SCALE;
            else
                scale = SMALL_SCALE;

            // getCount is also Carta.count, so the modulo leaves positions the pager asks for
            // unchanged.
            position = position % Carta.count;
        }catch(Exception e){
            e.printStackTrace();
        }
        return ItemFragment.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            count = Carta.count;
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
        if(prefSonido) {
            mp.start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scales move linearly with the offset. At 0.5 both pages are 1.0 - 0.3 * 0.5 = 0.85 and
        // 0.7 + 0.15 = 0.85. At 1 they have swapped to 0.7 and 1.0.
        if (positionOffset >= 0f && positionOffset <= 1f){
                // If either fragment is not in the manager, as for the page after the last one,
                // the lookup throws before any scale is set. The exception is caught and printed,
                // and both pages keep their size.
                try {
                    CarouselLinearLayout cur = getRootView(position);
                    CarouselLinearLayout next = getRootView(position + 1);
                    cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                    next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
                }catch(Exception e){
                    e.printStackTrace();
                }
        }
    
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private CarouselLinearLayout getRootView(int position) {
        return (CarouselLinearLayout)
                fragmentManager.findFragmentByTag(getFragmentTag(position))
                        .getView().findViewById(R.id.root_container);
    }

    /**
     * Must match FragmentPagerAdapter's tag format, or findFragmentByTag finds nothing.
     */
    private String getFragmentTag(int position) {
        return "android:switcher:" + "" + context.pager.getId() + ":"
                + position;
    }
}
