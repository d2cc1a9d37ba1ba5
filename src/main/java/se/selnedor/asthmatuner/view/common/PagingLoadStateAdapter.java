/*
 * Shows a paged list's load state as a single row built from LoadingButtonBinding. It shows a
 * progress bar while loading and an error message with a retry button otherwise. Paging's
 * LoadStateAdapter calls onCreateViewHolder to inflate the row and onBindViewHolder for each load
 * state, and a retry tap invokes the function given to the constructor.
 */
package se.selnedor.asthmatuner.view.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingButtonBinding;

import kotlin.jvm.functions.Function0;

/**
 * A {@link LoadStateAdapter} that shows the loading progress, the load error and a retry button of a paged list.
 */
public final class PagingLoadStateAdapter extends LoadStateAdapter {

   /**
    * Supplied by the owner of the paged list and invoked on every retry tap.
    */
   private final Function0 retry;

   /**
    * @param retry called when retry button is clicked.
    */
   public PagingLoadStateAdapter(final Function0 retry) {
      Intrinsics.checkNotNullParameter(retry, "retry");
      this.retry = retry;
   }

   /**
    * Target of the click listener set in onBindViewHolder.
    */
   private static final void onRetryClick(PagingLoadStateAdapter adapter, View view) {
      adapter.retry.invoke();
   }

   @Override
   public void onBindViewHolder(final RecyclerView.ViewHolder holder, LoadState loadState) {
      // Bridges the generic holder type to the typed overload. The cast holds because
      // onCreateViewHolder only creates LoadStateViewHolder instances.
      onBindViewHolder((LoadStateViewHolder) holder, loadState);
   }

   public void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      // Loading shows only the progress bar. Any other state hides it and shows the retry button
      // and message; 8 and 0 are View.GONE and View.VISIBLE.
      boolean isLoading = loadState instanceof LoadState.Loading;
      holder.getRetryButton().setVisibility(isLoading ? 8 : 0);
      holder.getErrorMessage().setVisibility(isLoading ? 8 : 0);
      holder.getProgressBar().setVisibility(isLoading ? 0 : 8);
      // Only an Error replaces the message text, using the throwable's localized message, which
      // may be null.
      if (loadState instanceof LoadState.Error) {
         holder.getErrorMessage().setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
      }
      // A new listener is set on each bind, replacing the one from the previous bind of this
      // holder.
      holder.getRetryButton().setOnClickListener(view -> onRetryClick(this, view));
   }

   @Override
   public LoadStateViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      LoadingButtonBinding binding = LoadingButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return new LoadStateViewHolder(binding);
   }

   /**
    * Holds the three views looked up from the binding once, so each bind only changes their
    * visibility and text.
    */
   public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
      private final ProgressBar progressBar;
      private final Button retryButton;
      private final TextView errorMessage;

      public LoadStateViewHolder(LoadingButtonBinding view) {
         super(view.getRoot());
         Intrinsics.checkNotNullParameter(view, "view");
         ProgressBar loadStateProgress = view.loadStateProgress;
         Intrinsics.checkNotNullExpressionValue(loadStateProgress, "loadStateProgress");
         this.progressBar = loadStateProgress;
         Button loadStateRetry = view.loadStateRetry;
         Intrinsics.checkNotNullExpressionValue(loadStateRetry, "loadStateRetry");
         this.retryButton = loadStateRetry;
         TextView loadStateErrorMessage = view.loadStateErrorMessage;
         Intrinsics.checkNotNullExpressionValue(loadStateErrorMessage, "loadStateErrorMessage");
         this.errorMessage = loadStateErrorMessage;
      }

      public final TextView getErrorMessage() {
         return this.errorMessage;
      }

      public final ProgressBar getProgressBar() {
         return this.progressBar;
      }

      public final Button getRetryButton() {
         return this.retryButton;
      }
   }
}
