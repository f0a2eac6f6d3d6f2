/*
 * Supplies the ViewPager of large lottery cards and reacts to its scrolling. getItem creates one
 * ItemFragment per position with an initial scale. onPageScrolled later rescales the current and
 * next pages, finding their views through the tags FragmentPagerAdapter gives its fragments, and
 * onPageSelected plays a slide sound. The sound preference is read from the database once, in the
 * constructor. The page count, pager and play button come from static state in BarajaTradicional.
 */
package calneto.loteria.ui.baraja.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.baraja.BarajaTradicional;
import calneto.loteria.ui.baraja.fragment.ItemFragment;

public class CarouselPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    /**
     * Range a page's scale moves through while scrolling: 1.0 minus 0.7 gives 0.3.
     */
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    private float scale;
    private final dataBase databaseSQL;
    private FragmentManager fragmentManager;
    private BarajaTradicional context;
    private MediaPlayer mp = null;
    private boolean prefSonido =true;
    private boolean frase=false;


    public CarouselPagerAdapter(BarajaTradicional context, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.context = context;
        // This one MediaPlayer is reused for every page change.
        mp = MediaPlayer.create(this.context, R.raw.desliz);
        databaseSQL = new dataBase(this.context);
        // The preference is read only here, so a later change to SONIDO does not reach this
        // adapter until it is created again.
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
    }

    @Override
    public Fragment getItem(int position) {
        // Only the page at FIRST_PAGE starts at full size; every other page is built at 0.7 and
        // grows only when onPageScrolled rescales it.
        try {
            // make the first pager bigger than others
            if (position == BarajaTradicional.FIRST_PAGE)
                scale = BIG_SCALE;
            else {
                scale = SMALL_SCALE;
            }
            // Keeps the position in 0..COUNT-1, the range of the static card arrays that
            // ItemFragment indexes.
            position = position % BarajaTradicional.COUNT;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ItemFragment.newInstance(context, position, scale,frase);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            // The page count follows COUNT, so getItem receives positions from 0 to COUNT-1.
            count = BarajaTradicional.COUNT * 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // shrink the current page and grow the next one based on scrolling offset
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try {
                // positionOffset is the fraction scrolled from position toward position+1. At 0.5
                // the current page gets 1.0-0.3*0.5=0.85 and the next gets 0.7+0.3*0.5=0.85, so
                // the two swap sizes smoothly. If either fragment has no view, the lookup throws
                // and the catch skips both the scaling and the button update.
                CarouselLinearLayout cur = getRootView(position);
                CarouselLinearLayout next = getRootView(position + 1);

                cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);

                if(BarajaTradicional.isAutomatico()) {
                    // In automatic mode the play button is hidden once the pager reaches the last
                    // card index, CANT_CARTAS-1, and shown on earlier pages.
                    if (position >= BarajaTradicional.CANT_CARTAS-1) {
                        BarajaTradicional.buttonPlay.setVisibility(View.INVISIBLE);
                    } else {
                        BarajaTradicional.buttonPlay.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Plays the slide sound on each page selection when the SONIDO preference was "S".
        if(prefSonido){mp.start();}
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Finds a page's view through the tag FragmentPagerAdapter gives its fragments. For a page
     * that has not been instantiated, the fragment lookup gives null and the chained call throws.
     */
    public CarouselLinearLayout getRootView(int position) {
        return (CarouselLinearLayout) fragmentManager.findFragmentByTag(getFragmentTag(position))
                .getView().findViewById(R.id.root_container);
    }

    public LinearLayout getFondoCarta(int position) {
        return (LinearLayout) fragmentManager.findFragmentByTag(getFragmentTag(position))
                .getView().findViewById(R.id.fondoCarta);
    }

    /**
     * Builds the tag in the form FragmentPagerAdapter uses, from the static pager's id and the
     * position, so it only matches while this adapter is attached to that pager.
     */
    private String getFragmentTag(int position) {
        return "android:switcher:" + BarajaTradicional.pager.getId() + ":" + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged treat every page as gone, so all
        // pages are rebuilt and pick up the current card state.
        return POSITION_NONE;
    }
}
