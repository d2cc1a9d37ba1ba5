/*
 * Abstract binding for a grid of twelve month cells, each an included MonthSummaryBinding, set
 * inside a LinearLayout container with a header TextView. A concrete subclass implements
 * setViewModel for a TrendViewModel2, which is kept in a protected field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.monthlyreport.TrendViewModel2;

public abstract class CellGridBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final MonthSummaryBinding cellOne;
    /**
     * All twelve cells share one type, so only the field name tells them apart.
     */
    @NonNull
    public final MonthSummaryBinding cellTwo;
    @NonNull
    public final MonthSummaryBinding cellThree;
    @NonNull
    public final MonthSummaryBinding cellFour;
    @NonNull
    public final MonthSummaryBinding cellFive;
    @NonNull
    public final MonthSummaryBinding cellSix;
    @NonNull
    public final MonthSummaryBinding cellSeven;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final MonthSummaryBinding cellEight;
    @NonNull
    public final MonthSummaryBinding cellNine;
    @NonNull
    public final MonthSummaryBinding cellTen;
    @NonNull
    public final MonthSummaryBinding cellEleven;
    @NonNull
    public final MonthSummaryBinding cellTwelve;
    @NonNull
    public final android.widget.TextView headerView;
    /**
     * Null until a subclass stores a view model here.
     */
    @Nullable
    protected TrendViewModel2 viewModel;

    /**
     * The container sits between cellSeven and cellEight in the parameter list; since the twelve
     * cells share a type, passing them out of order compiles and silently binds the wrong cell.
     */
    protected CellGridBinding(Object _bindingComponent, View _root, int _localFieldCount, MonthSummaryBinding cellOne, MonthSummaryBinding cellTwo, MonthSummaryBinding cellThree, MonthSummaryBinding cellFour, MonthSummaryBinding cellFive, MonthSummaryBinding cellSix, MonthSummaryBinding cellSeven, android.widget.LinearLayout container, MonthSummaryBinding cellEight, MonthSummaryBinding cellNine, MonthSummaryBinding cellTen, MonthSummaryBinding cellEleven, MonthSummaryBinding cellTwelve, android.widget.TextView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
        this.cellSeven = cellSeven;
        this.container = container;
        this.cellEight = cellEight;
        this.cellNine = cellNine;
        this.cellTen = cellTen;
        this.cellEleven = cellEleven;
        this.cellTwelve = cellTwelve;
        this.headerView = headerView;

    }

    public abstract void setViewModel(@Nullable TrendViewModel2 viewModel);

}
