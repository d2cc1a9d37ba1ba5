/*
 * Builds and shows full-width AlertDialogs around an already inflated view, and uses this to pop
 * up a care instruction. createCareInstructionDialog inflates the caregiver message layout and
 * hands its root to showDialog. It then fills the inner content binding with the instruction and
 * flags, and wires the close button to cancel the dialog. The overloads that take a bit mask fill
 * in defaults: bit 2 makes the dialog cancelable, and bit 4 forces onlyMessage or wrapContent to
 * false. Unset bits keep the value passed in.
 */
package se.selnedor.asthmatuner.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.CaregiverMessageBinding;
import app.binding.WrapperBinding;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.CareInstruction;

public abstract class CareInstructionDialogUtils {
    public static AlertDialog createCareInstructionDialog$default(LayoutInflater layoutInflater, CareInstruction careInstruction, boolean z, int i, Object obj) {
        // Bit 4 stands for the third argument; when it is set, onlyMessage is forced to false
        // whatever was passed.
        if ((i & 4) != 0) {
            z = false;
        }
        return createCareInstructionDialog(layoutInflater, careInstruction, z);
    }

    /** The care instruction dialog with its default, as Kotlin callers call it. */
    public static AlertDialog createCareInstructionDialog(LayoutInflater layoutInflater, CareInstruction careInstruction) {
        return createCareInstructionDialog$default(layoutInflater, careInstruction, false, 4, null);
    }

    /** The dialog with its defaults, cancelable and not wrapping its content, as Kotlin callers call it. */
    public static AlertDialog showDialog(View view) {
        return showDialog$default(view, false, false, 6, null);
    }

    public static AlertDialog showDialog$default(View view, boolean z, boolean z2, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        return showDialog(view, z, z2);
    }

    public static final AlertDialog createCareInstructionDialog(LayoutInflater layoutInflater, CareInstruction careInstruction, boolean onlyMessage) {
        WrapperBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.caregiver_message_popup, (ViewGroup) null, false);
        WrapperBinding wrapperBinding = inflate;
        View root = wrapperBinding.getRoot();
        // Mask 6 sets both default bits, so the dialog is cancelable and fills the screen height.
        // It is already showing when the bindings below are set.
        AlertDialog dialog = showDialog$default(root, false, false, 6, null);
        CaregiverMessageBinding binding = wrapperBinding.contentBinding;
        binding.setCareInstruction(careInstruction);
        binding.setOnlyMessage(onlyMessage);
        binding.setInDialog(true);
        // The listener captures the dialog built above, and cancel() runs any cancel listener
        // before the dialog is dismissed.
        binding.closeButton.setOnClickListener(view -> dismissDialog(dialog));
        return dialog;
    }

    private static final void dismissDialog(AlertDialog dialog) {
        dialog.cancel();
    }

    public static AlertDialog showDialog(View rootView, boolean cancelable) {
        return showDialog$default(rootView, cancelable, false, 4, null);
    }

    public static final AlertDialog showDialog(View rootView, boolean cancelable, boolean wrapContent) {
        AlertDialog dialog = new AlertDialog.Builder(rootView.getContext()).setView(rootView).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        // The values -2 and -1 are the platform's WRAP_CONTENT and MATCH_PARENT, so the width
        // always matches the screen and only the height follows wrapContent.
        int height = wrapContent ? -2 : -1;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, height);
            // This replaces the window background so only the root view's own drawing is visible.
            window.setBackgroundDrawable(ContextCompat.getDrawable(rootView.getContext(), R.color.transparent));
        }
        return dialog;
    }
}
