/*
 * View binding for a RelativeLayout that holds a status text, a progress bar and a button. inflate
 * inflates the layout without attaching it, adds it to the parent if asked, then passes the root
 * to bind. bind looks up the three children by id and throws a NullPointerException naming the
 * first one it cannot find. The three load-state fields point at the same view objects as
 * statusText, progressBar and actionButton.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

public final class LoadingButtonBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button actionButton;
    /** The paging footer's names for the three views (PagingLoadStateAdapter). */
    @NonNull
    public final ProgressBar loadStateProgress;
    @NonNull
    public final Button loadStateRetry;
    @NonNull
    public final TextView loadStateErrorMessage;

    private LoadingButtonBinding(@NonNull RelativeLayout rootView, @NonNull TextView statusText, @NonNull ProgressBar progressBar, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.loadStateProgress = progressBar;
        this.loadStateRetry = actionButton;
        this.loadStateErrorMessage = statusText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards means bind receives
        // the inflated root itself rather than the parent.
        View root = inflater.inflate(2131558635, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingButtonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the id that was not found.
        missingId: {
            id = 2131362561;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131362562;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362563;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new LoadingButtonBinding((RelativeLayout) rootView, statusText,
                    progressBar, actionButton);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
