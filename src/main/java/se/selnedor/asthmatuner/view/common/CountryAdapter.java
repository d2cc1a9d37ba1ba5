/*
 * Spinner adapter that shows one row per Countries constant, each with a flag image and a country
 * code looked up by row position. The row count comes from the Countries array, while the row
 * content comes from the position helpers in CountryCodeUtilsKt. getItem returns only the
 * position, so callers map a selection back to a country through its position.
 */
package se.selnedor.asthmatuner.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.Countries;
import se.selnedor.asthmatuner.common.CountryCodeUtilsKt;

public final class CountryAdapter extends BaseAdapter {

    private final Context context;
    private final Countries[] countries;

    public CountryAdapter(Context context) {
        this.context = context;
        // values() fixes the row order and the row count.
        this.countries = Countries.values();
    }

    @Override
    public int getCount() {
        return countries.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not a Countries value.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when the spinner has no row to recycle; passing false leaves attaching
            // to the parent to the spinner.
            view = LayoutInflater.from(context).inflate(R.layout.country_spinner_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.flag_iv)).setImageDrawable(CountryCodeUtilsKt.getImageForPos(position, context));
        ((TextView) view.findViewById(R.id.tv)).setText(CountryCodeUtilsKt.positionToCountryCode(position));
        return view;
    }
}
