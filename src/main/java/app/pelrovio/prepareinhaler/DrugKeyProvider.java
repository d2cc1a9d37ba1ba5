package app.pelrovio.prepareinhaler;

import intrinsics.Lambda;

import java.util.List;

import functions.Function1;

// Content type of each drug item in the grid; always null
public final class DrugKeyProvider extends Lambda implements Function1 {
    final List drugs;

    public DrugKeyProvider(List list) {
        super(1);
        this.drugs = list;
    }

    /**
     * The list lookup still runs, so an index outside the list throws even though its result is
     * discarded.
     */
    public final Object contentTypeAt(int i) {
        this.drugs.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
