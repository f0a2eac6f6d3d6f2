/*
 * Pager adapter that turns CardItem entries into inflated card pages, each with a title, an image,
 * text and a button. mViews runs parallel to mData. addCardItem adds a null slot, instantiateItem
 * fills that slot with the page's CardView and destroyItem sets it back to null. So getCardViewAt
 * returns null for pages that are not built. The base elevation is read from the first card
 * inflated and reused for every card after it.
 */
package calneto.loteria.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import calneto.loteria.R;
import calneto.loteria.bean.CardItem;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private Activity mainActivity;
    private final List<CardItem> mData;
    private float mBaseElevation;

    /**
     * Same length and index as mData. A slot holds a CardView only while that page exists.
     */
    private final List<CardView> mViews = new ArrayList<>();

    public CardPagerAdapter() {
        mData = new ArrayList<>();
    }

    /**
     * Items must be added here so both lists grow together. instantiateItem calls set(position),
     * which needs the slot to exist.
     */
    public void addCardItem(CardItem item) {
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter, container, false);

        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        // A value of 0 means not yet read. It is taken once from the first card, and every card's
        // maximum elevation is eight times it, so a base of 2 gives 16.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        ImageView contentImageView = (ImageView) view.findViewById(R.id.contentImageView);
        TextView contentTextView = (TextView) view.findViewById(R.id.contentTextView);
        Button button = (Button) view.findViewById(R.id.contentButton);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);

        titleTextView.setText(item.getTitle());
        contentImageView.setImageResource(item.getImage());
        contentTextView.setText(item.getText());
        final Class activity = item.getActivity();
        final int position = item.getPosition();

        // The item at position 3 gets the online icon, and its button opens a store page instead
        // of starting an activity.
        if(position == 3) {
            ivIcon.setImageResource(R.drawable.ic_online);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW is kept only for position 3. Every other position replaces it with
                // an explicit intent for the item's activity class.
                Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                if(position != 3) {
                    i = new Intent(v.getContext(), activity);
                }else{
                    i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    // Pins the view intent to one app package so the address opens there.
                    i.setPackage("com.android.vending");
                }
                v.getContext().startActivity(i);
            }
        });
    }
}
