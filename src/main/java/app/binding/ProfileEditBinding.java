/*
 * Binds a profile form to a view model, in both directions, using Android data binding. Values
 * flow one way when LiveData, an ObservableBoolean or one of three resource objects changes. A
 * change handler sets a dirty bit and requests a rebind, and executeBindings later reads the
 * changed values and pushes them into the views and the included field bindings. Values flow the
 * other way when the user types or picks a spinner item. An inverse listener then copies the
 * view's value into the matching MutableLiveData on the view model. Clicks reach the view model
 * through onClick, which switches on a small callback id. All of these paths share the mDirtyFlags
 * bit set, guarded by synchronized(this).
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import se.selnedor.asthmatuner.generated.callback.OnClickListener;
import view.profile.ProfileEditViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import se.selnedor.asthmatuner.common.BindingUtilKt;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.model.models.Avatar;
import se.selnedor.asthmatuner.network.OldResource;
import se.selnedor.asthmatuner.utils.HeightUnit;
import se.selnedor.asthmatuner.utils.WeightUnit;
import se.selnedor.asthmatuner.view.common.FormFieldViewModel;

/**
 * Binding for the profile edit form. The views passed to the superclass constructor are held by
 * ZalsarenFormBinding. This class keeps the remaining views, the dirty bits and the listeners
 * that write user input back into the view model.
 */
public class ProfileEditBinding extends ZalsarenFormBinding implements OnClickListener.Listener {
	/**
	 * Describes which layouts are included and where, across 26 binding slots. The sms layout is
	 * included under the root at slot 24. Eight field layouts are included under slot 2, at slots
	 * 15 to 17 and 19 to 23. One field layout is included under slot 5, at slot 18.
	 */
	private static final ViewDataBinding.IncludedLayouts includes;
	/**
	 * Maps a single view id to binding slot 25, which the constructor passes to the superclass as
	 * a TextView.
	 */
	private static final SparseIntArray viewIdIndexes;
	/**
	 * Holds the listener last installed on each text field, so that setBindingInverseListener can
	 * swap it for the current one. These fields are assigned only at the end of a first-bind pass
	 * in executeBindings.
	 */
	private InverseBindingListener oldEmailValueAttrChanged;
	private InverseBindingListener oldFev1ValueAttrChanged;
	private InverseBindingListener oldHeightFeetAttrChanged;
	private InverseBindingListener oldHeightInchesAttrChanged;
	private InverseBindingListener oldHeightValueAttrChanged;
	private InverseBindingListener oldNameValueAttrChanged;
	private InverseBindingListener oldPhoneNumberValueAttrChanged;
	private InverseBindingListener oldWeightValueAttrChanged;
	private InverseBindingListener oldWeightLbsValueAttrChanged;
	/**
	 * Runs when the user changes the selection of sessionSpinner. It writes the selected index,
	 * boxed as an Integer, into the view model's country selection. Nothing is written when there
	 * is no view model or the LiveData is null.
	 */
	private InverseBindingListener countrySelectionAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			int selection = BindingUtilKt.getSpinnerSelection(ProfileEditBinding.this.sessionSpinner);
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData countrySelectionData = viewModel.getCountrySelection();
				if(countrySelectionData != null) {
					countrySelectionData.setValue(Integer.valueOf(selection));
				}
			}

		}
	};
	/**
	 * Copies the email field's text into the view model's email LiveData. It is installed on
	 * firstField during the first bind, and it skips the write when the view model or the LiveData
	 * is null.
	 */
	private ViewDataBinding.PropertyChangedInverseListener emailValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.firstField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData emailData = viewModel.getEmail();
				if(emailData != null) {
					emailData.setValue(text);
				}
			}

		}
	};
	/**
	 * Inverse listener for the fev1 field on secondField. It follows the same null checks as the
	 * email listener.
	 */
	private ViewDataBinding.PropertyChangedInverseListener fev1ValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.secondField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData fev1Data = viewModel.getFev1();
				if(fev1Data != null) {
					fev1Data.setValue(text);
				}
			}

		}
	};
	/**
	 * Reads the feet part of the height from thirdField's title and writes it into getHeightFeet.
	 * The inches part travels separately, through the subtitle listener below.
	 */
	private ViewDataBinding.PropertyChangedInverseListener heightFeetAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(31) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.thirdField.getTitle();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData heightFeetData = viewModel.getHeightFeet();
				if(heightFeetData != null) {
					heightFeetData.setValue(text);
				}
			}

		}
	};
	/**
	 * Reads the inches part of the height from thirdField's subtitle. Both height listeners are
	 * registered on the same child binding, each under its own property id.
	 */
	private ViewDataBinding.PropertyChangedInverseListener heightInchesAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(47) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.thirdField.getSubtitle();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData heightInchesData = viewModel.getHeightInches();
				if(heightInchesData != null) {
					heightInchesData.setValue(text);
				}
			}

		}
	};
	/**
	 * Copies the centimetre height text from fourthField into getHeight.
	 */
	private ViewDataBinding.PropertyChangedInverseListener heightValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.fourthField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData heightData = viewModel.getHeight();
				if(heightData != null) {
					heightData.setValue(text);
				}
			}

		}
	};
	/**
	 * Copies the name text from fifthField into getName. The same LiveData also feeds titleView
	 * during executeBindings, so typing here retitles the form.
	 */
	private ViewDataBinding.PropertyChangedInverseListener nameValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.fifthField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData nameData = viewModel.getName();
				if(nameData != null) {
					nameData.setValue(text);
				}
			}

		}
	};
	/**
	 * Copies the phone number text from sixthField into getPhoneNumber.
	 */
	private ViewDataBinding.PropertyChangedInverseListener phoneNumberValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.sixthField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData phoneNumberData = viewModel.getPhoneNumber();
				if(phoneNumberData != null) {
					phoneNumberData.setValue(text);
				}
			}

		}
	};
	/**
	 * Runs when the user changes the selection of unitSpinner. It stores the selected index in the
	 * view model's gender index, which executeBindings reads back to set the spinner.
	 */
	private InverseBindingListener genderSelectionAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			int selection = BindingUtilKt.getSpinnerSelection(ProfileEditBinding.this.unitSpinner);
			ProfileEditViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData genderIndexData = viewModel.getGenderIndex();
				if(genderIndexData != null) {
					genderIndexData.setValue(Integer.valueOf(selection));
				}
			}

		}
	};
	/**
	 * Copies the kilogram weight text from seventhField into getWeight.
	 */
	private ViewDataBinding.PropertyChangedInverseListener weightValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.seventhField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData weightData = viewModel.getWeight();
				if(weightData != null) {
					weightData.setValue(text);
				}
			}

		}
	};
	/**
	 * Copies the pound weight text from eighthField into getWeightLbs.
	 */
	private ViewDataBinding.PropertyChangedInverseListener weightLbsValueAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(48) {
		@Override
		public void onChange() {
			String text = ProfileEditBinding.this.eighthField.getTextValue();
			FormFieldViewModel viewModel = ProfileEditBinding.this.mCallback;
			if(viewModel != null) {
				MutableLiveData weightLbsData = viewModel.getWeightLbs();
				if(weightLbsData != null) {
					weightLbsData.setValue(text);
				}
			}

		}
	};
	/**
	 * One bit per cause of a pending rebind. Bits 0 to 34 match the localFieldId cases in
	 * onFieldChange, bits 35 to 37 the three resource setters, and bit 38 a full first-bind pass.
	 * The constructor ends in invalidateAll, so the starting value of -1 is replaced by bit 38
	 * alone before any binding pass runs. Bits above 38 are set only on the local copy inside
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;
	private final RelativeLayout mboundView0;
	private final ScrollView scrollView;
	private final LinearLayout formLayout;
	private final InputBindingBase loginIdInput;
	private final TextView editHintText;
	private final RelativeLayout phoneRow;
	private final TextView phoneValidationText;
	private final RelativeLayout genderRow;
	/**
	 * The three click listeners carry ids 2, 1 and 3, which onClick uses to pick a view model
	 * action. Each is attached to a view in executeBindings.
	 */
	private final View.OnClickListener mCallback33;
	private final View.OnClickListener mCallback31;
	private final View.OnClickListener mCallback34;

	static {
		// The size 26 must match the slot count passed to mapBindings in the public constructor.
		includes = new ViewDataBinding.IncludedLayouts(26);
		includes.setIncludes(0, new String[]{"sms_code_verification_layout"}, new int[]{24}, new int[]{2131558742});
		includes.setIncludes(2, new String[]{"profile_input_field", "profile_input_field", "profile_input_field", "profile_input_field", "profile_input_height_feet_inches_field", "profile_input_field", "profile_input_field", "profile_input_field"}, new int[]{15, 16, 17, 19, 20, 21, 22, 23}, new int[]{2131558732, 2131558732, 2131558732, 2131558732, 2131558733, 2131558732, 2131558732, 2131558732});
		includes.setIncludes(5, new String[]{"profile_input_field"}, new int[]{18}, new int[]{2131558732});
		viewIdIndexes = new SparseIntArray();
		viewIdIndexes.put(2131362150, 25);
	}

	/**
	 * Finds the 26 tagged or included views under root, then hands that array to the private
	 * constructor.
	 */
	public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includes, viewIdIndexes));
	}

	private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count of 35 is the number of observable slots, matching switch cases 0 to 34 in
		// onFieldChange. The bindings array is cast slot by slot into the views and child bindings
		// held by the superclass.
		super(bindingComponent, root, 35, (RelativeLayout)bindings[10], (TextView)bindings[11], (LinearLayout)bindings[13], (BaseSmsCodeBinding)bindings[24], (AppCompatSpinner)bindings[6], (TextView)bindings[25], (InputBindingBase)bindings[17], (ImageView)bindings[12], (InputBindingBase)bindings[23], (TitledItemBinding)bindings[20], (InputBindingBase)bindings[19], (InputBindingBase)bindings[16], (InputBindingBase)bindings[18], (ImageView)bindings[3], (ProgressBar)bindings[14], (AppCompatSpinner)bindings[9], (InputBindingBase)bindings[21], (InputBindingBase)bindings[22]);
		// Clears the tag that mapBindings used to find each view, so the view is not taken for a
		// binding slot again.
		this.rootLayout.setTag((Object)null);
		this.titleView.setTag((Object)null);
		this.contentLayout.setTag((Object)null);
		// Links each included child binding to this parent, so the child can report changes and
		// take part in rebinding.
		setContainedBinding(this.sessionSelector);
		this.sessionSpinner.setTag((Object)null);
		setContainedBinding(this.firstField);
		this.iconView.setTag((Object)null);
		setContainedBinding(this.secondField);
		setContainedBinding(this.thirdField);
		setContainedBinding(this.fourthField);
		this.mboundView0 = (RelativeLayout)bindings[0];
		this.mboundView0.setTag((Object)null);
		this.scrollView = (ScrollView)bindings[1];
		this.scrollView.setTag((Object)null);
		this.formLayout = (LinearLayout)bindings[2];
		this.formLayout.setTag((Object)null);
		this.loginIdInput = (InputBindingBase)bindings[15];
		setContainedBinding(this.loginIdInput);
		this.editHintText = (TextView)bindings[4];
		this.editHintText.setTag((Object)null);
		this.phoneRow = (RelativeLayout)bindings[5];
		this.phoneRow.setTag((Object)null);
		this.phoneValidationText = (TextView)bindings[7];
		this.phoneValidationText.setTag((Object)null);
		this.genderRow = (RelativeLayout)bindings[8];
		this.genderRow.setTag((Object)null);
		setContainedBinding(this.fifthField);
		setContainedBinding(this.sixthField);
		this.statusIcon.setTag((Object)null);
		this.progressBar.setTag((Object)null);
		this.unitSpinner.setTag((Object)null);
		setContainedBinding(this.seventhField);
		setContainedBinding(this.eighthField);
		// Tags the root view with this binding.
		setRootTag(root);
		// The listeners are created after every view field is set, because onClick may run as soon
		// as a listener is attached.
		this.mCallback33 = new OnClickListener(this, 2);
		this.mCallback31 = new OnClickListener(this, 1);
		this.mCallback34 = new OnClickListener(this, 3);
		// Marks everything dirty and schedules the first executeBindings pass.
		invalidateAll();
	}

	/**
	 * All of these handlers follow one rule. They react only to fieldId 0, meaning the whole
	 * observed object changed. When it does, they set the bit equal to their slot number, here
	 * 2^17 = 131072 for slot 17, and return true so that a rebind is requested. Any other fieldId
	 * returns false and changes nothing.
	 */
	private boolean onChangeViewModelLoginIdError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 131072L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelName(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 2147483648L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelNameError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 33554432L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelPatientNationality(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 8L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelPhoneError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 16777216L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelPhoneNumber(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 134217728L;
			}

			return true;
		}
	}

	/**
	 * Slot 10 observes an ObservableBoolean rather than LiveData. Its bit 1024 = 2^10 drives the
	 * expand and collapse section in executeBindings.
	 */
	private boolean onChangeViewModelDetailsExpanded(ObservableBoolean data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 1024L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelWeight(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 2048L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelWeightError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 512L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelWeightLbs(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 256L;
			}

			return true;
		}
	}

	/**
	 * This slot, and the other InputField slots, record a change in an included field binding. No
	 * view model value is read for these slots in executeBindings.
	 */
	private boolean onChangeInputField7(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 128L;
			}

			return true;
		}
	}

	private boolean onChangeInputField5(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 32L;
			}

			return true;
		}
	}

	private boolean onChangeSmsCodeLayout(BaseSmsCodeBinding binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 2097152L;
			}

			return true;
		}
	}

	private boolean onChangeInputField14(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 16384L;
			}

			return true;
		}
	}

	private boolean onChangeInputField18(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 262144L;
			}

			return true;
		}
	}

	/**
	 * Bit 0 stands for the titled height item included at slot 20 of the bindings array.
	 */
	private boolean onChangeHeightFeetInches(TitledItemBinding binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		}
	}

	private boolean onChangeInputField26(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 67108864L;
			}

			return true;
		}
	}

	private boolean onChangeInputField29(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 536870912L;
			}

			return true;
		}
	}

	private boolean onChangeInputField28(InputBindingBase binding, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 268435456L;
			}

			return true;
		}
	}

	/**
	 * Slot 20 observes the view model object itself. Its bit 2^20 = 1048576 appears in nearly
	 * every LiveData mask, so a change here makes every view model value be read again.
	 */
	private boolean onChangeViewModel(ProfileEditViewModel viewModel, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 1048576L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelTitle(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 65536L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelAvatar(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 8192L;
			}

			return true;
		}
	}

	/**
	 * Slot 12 is typed as plain LiveData. In executeBindings it is fed from getEditMode, the same
	 * source that slot 2 uses.
	 */
	private boolean onChangeViewModelShowFev1Info(LiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 4096L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelCountrySelection(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 2L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelEditMode(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 4L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelEmail(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 4194304L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelEmailError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 16L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelFev1(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 8388608L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelFev1Error(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			// Bits 32 to 34 lie above the int range, so they must be written as long literals.
			// 4294967296 is 2^32.
			synchronized(this) {
				this.mDirtyFlags |= 4294967296L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelGenderIndex(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 1073741824L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelHeight(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 524288L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelHeightError(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 17179869184L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelHeightFeet(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 32768L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelHeightInches(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 8589934592L;
			}

			return true;
		}
	}

	private boolean onChangeViewModelLoginId(MutableLiveData data, int fieldId) {
		if(fieldId != 0) {
			return false;
		} else {
			synchronized(this) {
				this.mDirtyFlags |= 64L;
			}

			return true;
		}
	}

	/**
	 * Dispatches a change notification to the handler for its slot. The slot number must match the
	 * id used in updateRegistration or updateLiveDataRegistration inside executeBindings. Slots
	 * outside 0 to 34 return false, and no rebind follows.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0:
				return onChangeHeightFeetInches((TitledItemBinding)object, fieldId);
			case 1:
				return onChangeViewModelCountrySelection((MutableLiveData)object, fieldId);
			case 2:
				return onChangeViewModelEditMode((MutableLiveData)object, fieldId);
			case 3:
				return onChangeViewModelPatientNationality((MutableLiveData)object, fieldId);
			case 4:
				return onChangeViewModelEmailError((MutableLiveData)object, fieldId);
			case 5:
				return onChangeInputField5((InputBindingBase)object, fieldId);
			case 6:
				return onChangeViewModelLoginId((MutableLiveData)object, fieldId);
			case 7:
				return onChangeInputField7((InputBindingBase)object, fieldId);
			case 8:
				return onChangeViewModelWeightLbs((MutableLiveData)object, fieldId);
			case 9:
				return onChangeViewModelWeightError((MutableLiveData)object, fieldId);
			case 10:
				return onChangeViewModelDetailsExpanded((ObservableBoolean)object, fieldId);
			case 11:
				return onChangeViewModelWeight((MutableLiveData)object, fieldId);
			case 12:
				return onChangeViewModelShowFev1Info((LiveData)object, fieldId);
			case 13:
				return onChangeViewModelAvatar((MutableLiveData)object, fieldId);
			case 14:
				return onChangeInputField14((InputBindingBase)object, fieldId);
			case 15:
				return onChangeViewModelHeightFeet((MutableLiveData)object, fieldId);
			case 16:
				return onChangeViewModelTitle((MutableLiveData)object, fieldId);
			case 17:
				return onChangeViewModelLoginIdError((MutableLiveData)object, fieldId);
			case 18:
				return onChangeInputField18((InputBindingBase)object, fieldId);
			case 19:
				return onChangeViewModelHeight((MutableLiveData)object, fieldId);
			case 20:
				return onChangeViewModel((ProfileEditViewModel)object, fieldId);
			case 21:
				return onChangeSmsCodeLayout((BaseSmsCodeBinding)object, fieldId);
			case 22:
				return onChangeViewModelEmail((MutableLiveData)object, fieldId);
			case 23:
				return onChangeViewModelFev1((MutableLiveData)object, fieldId);
			case 24:
				return onChangeViewModelPhoneError((MutableLiveData)object, fieldId);
			case 25:
				return onChangeViewModelNameError((MutableLiveData)object, fieldId);
			case 26:
				return onChangeInputField26((InputBindingBase)object, fieldId);
			case 27:
				return onChangeViewModelPhoneNumber((MutableLiveData)object, fieldId);
			case 28:
				return onChangeInputField28((InputBindingBase)object, fieldId);
			case 29:
				return onChangeInputField29((InputBindingBase)object, fieldId);
			case 30:
				return onChangeViewModelGenderIndex((MutableLiveData)object, fieldId);
			case 31:
				return onChangeViewModelName((MutableLiveData)object, fieldId);
			case 32:
				return onChangeViewModelFev1Error((MutableLiveData)object, fieldId);
			case 33:
				return onChangeViewModelHeightInches((MutableLiveData)object, fieldId);
			case 34:
				return onChangeViewModelHeightError((MutableLiveData)object, fieldId);
			default:
				return false;
		}
	}

	/**
	 * Passes the lifecycle owner on to every included binding, so that their LiveData observers
	 * start and stop with this form's owner.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.loginIdInput.setLifecycleOwner(lifecycleOwner);
		this.fifthField.setLifecycleOwner(lifecycleOwner);
		this.firstField.setLifecycleOwner(lifecycleOwner);
		this.sixthField.setLifecycleOwner(lifecycleOwner);
		this.fourthField.setLifecycleOwner(lifecycleOwner);
		this.thirdField.setLifecycleOwner(lifecycleOwner);
		this.seventhField.setLifecycleOwner(lifecycleOwner);
		this.eighthField.setLifecycleOwner(lifecycleOwner);
		this.secondField.setLifecycleOwner(lifecycleOwner);
		this.sessionSelector.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Routes a variable id to its setter. The ids match the values that each setter passes to
	 * notifyPropertyChanged. It returns false for an unknown id, and the casts throw if a value of
	 * the wrong type is passed.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if(146 == variableId) {
			this.setThirdResource((OldResource)variable);
		} else if(151 == variableId) {
			this.setCallback((ProfileEditViewModel)variable);
		} else if(87 == variableId) {
			this.setSecondResource((OldResource)variable);
		} else {
			if(81 != variableId) {
				return false;
			}

			this.setFirstResource((OldResource)variable);
		}

		return true;
	}

	/**
	 * Stores the resource and sets bit 37 (137438953472 = 2^37). It then notifies observers and
	 * requests a rebind, which recomputes the scroll view, progress bar and sms code loading
	 * state.
	 */
	@Override
	public void setFirstResource(OldResource firstResource) {
		this.mFirstResource = firstResource;
		synchronized(this) {
			this.mDirtyFlags |= 137438953472L;
		}

		notifyPropertyChanged(81);
		super.requestRebind();
	}

	/**
	 * Callback 1 comes from formLayout and asks the view model for details. Callback 2 comes from
	 * the avatar statusIcon and picks an avatar image. Callback 3 comes from rootLayout and shows
	 * the sms code dialog. A missing view model turns each click into a no-op, and any other id is
	 * ignored.
	 */
	@Override
	public final void onClick(int callbackId, View view) {
		if(callbackId != 1) {
			if(callbackId != 2) {
				if(callbackId == 3) {
					ProfileEditViewModel viewModel = this.mCallback;
					if(viewModel != null) {
						viewModel.showSmsCodeDialog();
					}
				}
			} else {
				ProfileEditViewModel viewModel = this.mCallback;
				if(viewModel != null) {
					viewModel.pickAvatarImage();
				}
			}
		} else {
			ProfileEditViewModel viewModel = this.mCallback;
			if(viewModel != null) {
				viewModel.requestDetails();
			}
		}

	}

	/**
	 * Sets bit 36 (2^36). The second resource's status feeds the loading spinner and the sms code
	 * loading state.
	 */
	@Override
	public void setSecondResource(OldResource secondResource) {
		this.mSecondResource = secondResource;
		synchronized(this) {
			this.mDirtyFlags |= 68719476736L;
		}

		notifyPropertyChanged(87);
		super.requestRebind();
	}

	/**
	 * Sets bit 35 (2^35). The third resource affects only whether the progress bar is shown.
	 */
	@Override
	public void setThirdResource(OldResource thirdResource) {
		this.mThirdResource = thirdResource;
		synchronized(this) {
			this.mDirtyFlags |= 34359738368L;
		}

		notifyPropertyChanged(146);
		super.requestRebind();
	}

	/**
	 * Re-registers the observer on the new view model under slot 20 and sets bit 20. That bit is
	 * part of every view model LiveData mask, so the next pass re-reads and re-registers all
	 * LiveData from the new object.
	 */
	@Override
	public void setCallback(ProfileEditViewModel callback) {
		updateRegistration(20, callback);
		this.mCallback = callback;
		synchronized(this) {
			this.mDirtyFlags |= 1048576L;
		}

		notifyPropertyChanged(151);
		super.requestRebind();
	}

	/**
	 * Runs in three phases. First it takes and clears the dirty bits. Next it reads and derives
	 * values for each dirty group, registering observers on the LiveData it reads. Then it pushes
	 * values into the views, with each setter guarded by the same mask used when its value was
	 * computed. Included bindings run last, so they see the values set on them in this pass.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Taking the bits and zeroing them under the lock means any change that arrives during
		// this pass leaves fresh bits for the next pass, and none is lost.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		OldResource thirdResource = this.mThirdResource;
		ProfileEditViewModel viewModel = this.mCallback;
		OldResource secondResource = this.mSecondResource;
		OldResource firstResource = this.mFirstResource;
		OldResource.Status status = null;
		int smsCodeButtonTint;
		int genderRowTint;
		String heightInchesValue;
		String imageUrl;
		boolean showHeightCm;
		boolean editMode;
		boolean showWeightLbs;
		boolean showHeightFeetInches;
		boolean showWeightKg;
		String loginIdValue;
		String weightLbsValue;
		boolean expanded;
		String weightValue;
		String fev1Info;
		String titleValue;
		FormFieldViewModel.ErrorState loginIdErrorValue;
		String heightValue;
		String fev1Value;
		FormFieldViewModel.ErrorState nameErrorValue;
		String phoneNumberValue;
		int genderSelection;
		String nameValue;
		FormFieldViewModel.ErrorState fev1ErrorValue;
		Drawable avatarForeground;
		int phoneErrorFocus;
		boolean notEditMode;
		boolean formClickable;
		FormFieldViewModel.ErrorState emailErrorValue;
		String heightFeetValue;
		String emailValue;
		Boolean editModeValue;
		int countrySelectionValue;
		Drawable expandIconDrawable;
		FormFieldViewModel.ErrorState phoneErrorValue;
		FormFieldViewModel.ErrorState heightErrorValue;
		FormFieldViewModel.ErrorState weightErrorValue;
		// The mask 0x47cbdbbf5e covers each slot that reads view model data, together with bit 20
		// (view model) and bit 38 (first bind). It leaves out the included-binding slots and the
		// three resource bits, so a change in a resource alone skips this whole section.
		if((0x47cbdbbf5eL & dirtyFlags) != 0L) {
			// The mask 0x4000100002 means bit 1, 20 or 38. Most groups below follow this pattern
			// of their own slot plus the view model bit and the first-bind bit.
			if((dirtyFlags & 0x4000100002L) != 0L) {
				LiveData countrySelectionData;
				if(viewModel != null) {
					countrySelectionData = viewModel.getCountrySelection();
				} else {
					countrySelectionData = null;
				}
				// Moves the observer from any earlier LiveData in slot 1 to the current one, or
				// removes it when the value is null.
				updateLiveDataRegistration(1, countrySelectionData);
				// safeUnbox turns a null selection into 0, so a view model without a value selects
				// the first spinner item.
				countrySelectionValue = safeUnbox(countrySelectionData != null ? (Integer)countrySelectionData.getValue() : null);
			} else {
				countrySelectionValue = 0;
			}
			// Edit mode (slot 2) and phone error (slot 24) are read together, because the country
			// spinner's tint and the phone validation text depend on both.
			if((dirtyFlags & 0x4001100004L) != 0L) {
				LiveData editModeData;
				LiveData phoneErrorData;
				if(viewModel != null) {
					editModeData = viewModel.getEditMode();
					phoneErrorData = viewModel.getPhoneError();
				} else {
					editModeData = null;
					phoneErrorData = null;
				}
				updateLiveDataRegistration(2, editModeData);
				updateLiveDataRegistration(24, phoneErrorData);
				if(editModeData != null) {
					editModeValue = (Boolean)editModeData.getValue();
				} else {
					editModeValue = null;
				}
				if(phoneErrorData != null) {
					phoneErrorValue = (FormFieldViewModel.ErrorState)phoneErrorData.getValue();
				} else {
					phoneErrorValue = null;
				}
				// A null edit mode value unboxes to false, so the form stays read-only until the
				// view model sets it.
				editMode = safeUnbox(editModeValue);
				// For example, an ERROR_FOCUS value gives phoneErrorFocus 1, while NO_ERROR or
				// null gives 0.
				if(phoneErrorValue == FormFieldViewModel.ErrorState.ERROR_FOCUS) {
					phoneErrorFocus = 1;
				} else {
					phoneErrorFocus = 0;
				}
				if((dirtyFlags & 0x4000100004L) != 0L) {
					// Records the branch taken in a local bit above 38, so that later steps can
					// test the result without reading the value again.
					dirtyFlags |= editMode ? 17592186044416L : 8796093022208L;
				}
				if((dirtyFlags & 0x4001100004L) != 0L) {
					// Bit 52 means the phone field has ERROR_FOCUS, and bit 51 means it does not.
					dirtyFlags |= phoneErrorFocus != 0 ? 4503599627370496L : 2251799813685248L;
				}
				notEditMode = !editMode;
				if((dirtyFlags & 0x4000100004L) != 0L) {
					dirtyFlags |= !editMode ? 1130297953353728L : 565148976676864L;
				}
				// Bit 59 is set in edit mode and bit 60 outside it. Bit 59 then gates the
				// error-based tint of the country spinner further down.
				if((dirtyFlags & 0x4001100004L) != 0L) {
					if(!editMode) {
						dirtyFlags |= 0x1000000000000000L;
					} else {
						dirtyFlags |= 0x800000000000000L;
					}
				}
				// Tints and clickability depend only on edit mode, so they are recomputed for slot
				// 2, 20 or 38 and not for a change in the phone error alone.
				long editModeDirty = dirtyFlags & 0x4000100004L;
				if(editModeDirty != 0L) {
					RelativeLayout buttonLayout = this.rootLayout;
					if(!editMode) {
						smsCodeButtonTint = getColorFromResource(buttonLayout, 2131099686);
					} else {
						smsCodeButtonTint = getColorFromResource(buttonLayout, 2131099678);
					}
					RelativeLayout rowLayout = this.genderRow;
					if(!editMode) {
						genderRowTint = getColorFromResource(rowLayout, 2131099686);
					} else {
						genderRowTint = getColorFromResource(rowLayout, 2131099678);
					}
					// The form layout can be clicked to request details only when the form is not
					// in edit mode.
					formClickable = safeUnbox(notEditMode);
				} else {
					smsCodeButtonTint = 0;
					genderRowTint = 0;
					formClickable = false;
				}
				// The avatar gets a foreground drawable only in edit mode, and it is cleared
				// otherwise.
				if(editModeDirty != 0L && editMode) {
					avatarForeground = AppCompatResources.getDrawable(this.statusIcon.getContext(), 2131230870);
				} else {
					avatarForeground = null;
				}
			} else {
				avatarForeground = null;
				editModeValue = null;
				phoneErrorValue = null;
				smsCodeButtonTint = 0;
				genderRowTint = 0;
				editMode = false;
				phoneErrorFocus = 0;
				notEditMode = false;
				formClickable = false;
			}
			// Picks the height and weight inputs from the patient nationality's units. For
			// example, with LBS and FEET_INCHES, only eighthField and thirdField are shown. A null
			// nationality leaves all four flags false.
			if((dirtyFlags & 0x4000100008L) != 0L) {
				LiveData patientNationalityData;
				if(viewModel != null) {
					patientNationalityData = viewModel.getPatientNationality();
				} else {
					patientNationalityData = null;
				}
				updateLiveDataRegistration(3, patientNationalityData);
				PatientNationality nationality;
				if(patientNationalityData != null) {
					nationality = (PatientNationality)patientNationalityData.getValue();
				} else {
					nationality = null;
				}
				WeightUnit weightUnit;
				HeightUnit heightUnit;
				if(nationality != null) {
					weightUnit = nationality.getWeightUnit();
					heightUnit = nationality.getHeightUnit();
				} else {
					heightUnit = null;
					weightUnit = null;
				}
				if(weightUnit == WeightUnit.LBS) {
					showWeightLbs = true;
				} else {
					showWeightLbs = false;
				}
				showWeightKg = weightUnit == WeightUnit.KG;
				if(heightUnit == HeightUnit.CM) {
					showHeightCm = true;
				} else {
					showHeightCm = false;
				}
				if(heightUnit == HeightUnit.FEET_INCHES) {
					showHeightFeetInches = true;
				} else {
					showHeightFeetInches = false;
				}
			} else {
				showHeightFeetInches = false;
				showWeightKg = false;
				showHeightCm = false;
				showWeightLbs = false;
			}
			if((dirtyFlags & 0x4000100010L) != 0L) {
				LiveData emailErrorData;
				if(viewModel != null) {
					emailErrorData = viewModel.getEmailError();
				} else {
					emailErrorData = null;
				}
				updateLiveDataRegistration(4, emailErrorData);
				if(emailErrorData != null) {
					emailErrorValue = (FormFieldViewModel.ErrorState)emailErrorData.getValue();
				} else {
					emailErrorValue = null;
				}
			} else {
				emailErrorValue = null;
			}
			if((dirtyFlags & 0x4000100040L) != 0L) {
				LiveData loginIdData;
				if(viewModel != null) {
					loginIdData = viewModel.getLoginId();
				} else {
					loginIdData = null;
				}
				updateLiveDataRegistration(6, loginIdData);
				if(loginIdData != null) {
					loginIdValue = (String)loginIdData.getValue();
				} else {
					loginIdValue = null;
				}
			} else {
				loginIdValue = null;
			}
			if((dirtyFlags & 0x4000100100L) != 0L) {
				LiveData weightLbsData;
				if(viewModel != null) {
					weightLbsData = viewModel.getWeightLbs();
				} else {
					weightLbsData = null;
				}
				updateLiveDataRegistration(8, weightLbsData);
				if(weightLbsData != null) {
					weightLbsValue = (String)weightLbsData.getValue();
				} else {
					weightLbsValue = null;
				}
			} else {
				weightLbsValue = null;
			}
			if((dirtyFlags & 0x4000100200L) != 0L) {
				LiveData weightErrorData;
				if(viewModel != null) {
					weightErrorData = viewModel.getWeightError();
				} else {
					weightErrorData = null;
				}
				updateLiveDataRegistration(9, weightErrorData);
				if(weightErrorData != null) {
					weightErrorValue = (FormFieldViewModel.ErrorState)weightErrorData.getValue();
				} else {
					weightErrorValue = null;
				}
			} else {
				weightErrorValue = null;
			}
			// Slot 10 observes the view model's getEditable flag. That flag shows or hides
			// contentLayout and picks the icon for iconView.
			long expandDirty = dirtyFlags & 0x4000100400L;
			if(expandDirty != 0L) {
				ObservableBoolean expandedState;
				if(viewModel != null) {
					expandedState = viewModel.getEditable();
				} else {
					expandedState = null;
				}
				updateRegistration(10, expandedState);
				if(expandedState != null) {
					expanded = expandedState.get();
				} else {
					expanded = false;
				}
				if(expandDirty != 0L) {
					dirtyFlags |= expanded ? 72057594037927936L : 36028797018963968L;
				}
				// Picks one of two drawables for iconView, depending on whether the section is
				// expanded.
				expandIconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), expanded ? 2131231134 : 2131231133);
			} else {
				expandIconDrawable = null;
				expanded = false;
			}
			if((dirtyFlags & 0x4000100800L) != 0L) {
				LiveData weightData;
				if(viewModel != null) {
					weightData = viewModel.getWeight();
				} else {
					weightData = null;
				}
				updateLiveDataRegistration(11, weightData);
				if(weightData != null) {
					weightValue = (String)weightData.getValue();
				} else {
					weightValue = null;
				}
			} else {
				weightValue = null;
			}
			// The fev1 info text comes from a string resource and is set only while edit mode is
			// true. Otherwise secondField gets null text.
			long fev1InfoDirty = dirtyFlags & 0x4000101000L;
			if(fev1InfoDirty != 0L) {
				LiveData showFev1InfoData;
				if(viewModel != null) {
					showFev1InfoData = viewModel.getEditMode();
				} else {
					showFev1InfoData = null;
				}
				updateLiveDataRegistration(12, showFev1InfoData);
				boolean showFev1Info = safeUnbox(showFev1InfoData != null ? (Boolean)showFev1InfoData.getValue() : null);
				if(fev1InfoDirty != 0L) {
					dirtyFlags |= showFev1Info ? 281474976710656L : 140737488355328L;
				}
				if(showFev1Info) {
					fev1Info = getRoot().getResources().getString(2131951775);
				} else {
					fev1Info = null;
				}
			} else {
				fev1Info = null;
			}
			// Only the avatar's image URL is bound. A missing avatar gives a null URL, and the
			// view then falls back to the placeholder drawable passed at the apply step.
			if((dirtyFlags & 0x4000102000L) != 0L) {
				LiveData avatarData;
				if(viewModel != null) {
					avatarData = viewModel.getAvatar2();
				} else {
					avatarData = null;
				}
				updateLiveDataRegistration(13, avatarData);
				Avatar avatar;
				if(avatarData != null) {
					avatar = (Avatar)avatarData.getValue();
				} else {
					avatar = null;
				}
				if(avatar != null) {
					imageUrl = avatar.getImageUrl();
				} else {
					imageUrl = null;
				}
			} else {
				imageUrl = null;
			}
			if((dirtyFlags & 0x4000108000L) != 0L) {
				LiveData heightFeetData;
				if(viewModel != null) {
					heightFeetData = viewModel.getHeightFeet();
				} else {
					heightFeetData = null;
				}
				updateLiveDataRegistration(15, heightFeetData);
				if(heightFeetData != null) {
					heightFeetValue = (String)heightFeetData.getValue();
				} else {
					heightFeetValue = null;
				}
			} else {
				heightFeetValue = null;
			}
			// The title reads getName under slot 16, separately from the name field's own
			// registration at slot 31. A change to the name can therefore set either bit.
			if((dirtyFlags & 0x4000110000L) != 0L) {
				LiveData titleData;
				if(viewModel != null) {
					titleData = viewModel.getName();
				} else {
					titleData = null;
				}
				updateLiveDataRegistration(16, titleData);
				if(titleData != null) {
					titleValue = (String)titleData.getValue();
				} else {
					titleValue = null;
				}
			} else {
				titleValue = null;
			}
			if((dirtyFlags & 0x4000120000L) != 0L) {
				LiveData loginIdErrorData;
				if(viewModel != null) {
					loginIdErrorData = viewModel.getLoginIdError();
				} else {
					loginIdErrorData = null;
				}
				updateLiveDataRegistration(17, loginIdErrorData);
				if(loginIdErrorData != null) {
					loginIdErrorValue = (FormFieldViewModel.ErrorState)loginIdErrorData.getValue();
				} else {
					loginIdErrorValue = null;
				}
			} else {
				loginIdErrorValue = null;
			}
			if((dirtyFlags & 0x4000180000L) != 0L) {
				LiveData heightData;
				if(viewModel != null) {
					heightData = viewModel.getHeight();
				} else {
					heightData = null;
				}
				updateLiveDataRegistration(19, heightData);
				if(heightData != null) {
					heightValue = (String)heightData.getValue();
				} else {
					heightValue = null;
				}
			} else {
				heightValue = null;
			}
			if((dirtyFlags & 0x4000500000L) != 0L) {
				LiveData emailData;
				if(viewModel != null) {
					emailData = viewModel.getEmail();
				} else {
					emailData = null;
				}
				updateLiveDataRegistration(22, emailData);
				if(emailData != null) {
					emailValue = (String)emailData.getValue();
				} else {
					emailValue = null;
				}
			} else {
				emailValue = null;
			}
			if((dirtyFlags & 0x4000900000L) != 0L) {
				LiveData fev1Data;
				if(viewModel != null) {
					fev1Data = viewModel.getFev1();
				} else {
					fev1Data = null;
				}
				updateLiveDataRegistration(23, fev1Data);
				if(fev1Data != null) {
					fev1Value = (String)fev1Data.getValue();
				} else {
					fev1Value = null;
				}
			} else {
				fev1Value = null;
			}
			if((dirtyFlags & 0x4002100000L) != 0L) {
				LiveData nameErrorData;
				if(viewModel != null) {
					nameErrorData = viewModel.getNameError();
				} else {
					nameErrorData = null;
				}
				updateLiveDataRegistration(25, nameErrorData);
				if(nameErrorData != null) {
					nameErrorValue = (FormFieldViewModel.ErrorState)nameErrorData.getValue();
				} else {
					nameErrorValue = null;
				}
			} else {
				nameErrorValue = null;
			}
			if((dirtyFlags & 0x4008100000L) != 0L) {
				LiveData phoneNumberData;
				if(viewModel != null) {
					phoneNumberData = viewModel.getPhoneNumber();
				} else {
					phoneNumberData = null;
				}
				updateLiveDataRegistration(27, phoneNumberData);
				if(phoneNumberData != null) {
					phoneNumberValue = (String)phoneNumberData.getValue();
				} else {
					phoneNumberValue = null;
				}
			} else {
				phoneNumberValue = null;
			}
			// A null gender index unboxes to 0, which selects the first unitSpinner item.
			if((dirtyFlags & 0x4040100000L) != 0L) {
				LiveData genderIndexData;
				if(viewModel != null) {
					genderIndexData = viewModel.getGenderIndex();
				} else {
					genderIndexData = null;
				}
				updateLiveDataRegistration(30, genderIndexData);
				genderSelection = safeUnbox(genderIndexData != null ? (Integer)genderIndexData.getValue() : null);
			} else {
				genderSelection = 0;
			}
			if((dirtyFlags & 0x4080100000L) != 0L) {
				LiveData nameData;
				if(viewModel != null) {
					nameData = viewModel.getName();
				} else {
					nameData = null;
				}
				updateLiveDataRegistration(31, nameData);
				if(nameData != null) {
					nameValue = (String)nameData.getValue();
				} else {
					nameValue = null;
				}
			} else {
				nameValue = null;
			}
			if((dirtyFlags & 0x4100100000L) != 0L) {
				LiveData fev1ErrorData;
				if(viewModel != null) {
					fev1ErrorData = viewModel.getFev1Error();
				} else {
					fev1ErrorData = null;
				}
				updateLiveDataRegistration(32, fev1ErrorData);
				if(fev1ErrorData != null) {
					fev1ErrorValue = (FormFieldViewModel.ErrorState)fev1ErrorData.getValue();
				} else {
					fev1ErrorValue = null;
				}
			} else {
				fev1ErrorValue = null;
			}
			if((dirtyFlags & 0x4200100000L) != 0L) {
				LiveData heightInchesData;
				if(viewModel != null) {
					heightInchesData = viewModel.getHeightInches();
				} else {
					heightInchesData = null;
				}
				updateLiveDataRegistration(33, heightInchesData);
				if(heightInchesData != null) {
					heightInchesValue = (String)heightInchesData.getValue();
				} else {
					heightInchesValue = null;
				}
			} else {
				heightInchesValue = null;
			}
			if((dirtyFlags & 0x4400100000L) != 0L) {
				LiveData heightErrorData;
				if(viewModel != null) {
					heightErrorData = viewModel.getHeightError();
				} else {
					heightErrorData = null;
				}
				updateLiveDataRegistration(34, heightErrorData);
				if(heightErrorData != null) {
					heightErrorValue = (FormFieldViewModel.ErrorState)heightErrorData.getValue();
				} else {
					heightErrorValue = null;
				}
			} else {
				heightErrorValue = null;
			}
		} else {
			expandIconDrawable = null;
			titleValue = null;
			phoneErrorValue = null;
			editModeValue = null;
			avatarForeground = null;
			heightErrorValue = null;
			heightFeetValue = null;
			fev1Info = null;
			fev1Value = null;
			fev1ErrorValue = null;
			emailValue = null;
			emailErrorValue = null;
			heightInchesValue = null;
			heightValue = null;
			loginIdErrorValue = null;
			loginIdValue = null;
			nameErrorValue = null;
			nameValue = null;
			phoneNumberValue = null;
			weightErrorValue = null;
			weightValue = null;
			weightLbsValue = null;
			imageUrl = null;
			expanded = false;
			formClickable = false;
			editMode = false;
			countrySelectionValue = 0;
			smsCodeButtonTint = 0;
			genderRowTint = 0;
			phoneErrorFocus = 0;
			notEditMode = false;
			showHeightFeetInches = false;
			genderSelection = 0;
			showWeightKg = false;
			showHeightCm = false;
			showWeightLbs = false;
		}
		// Bits 35 to 38 cover the three resources and the first-bind bit. Any of them recomputes
		// whether the second resource is loading, which is stored as bit 54 (loading) or bit 53
		// (not loading).
		long resourceDirty = dirtyFlags & 0x7800000000L;
		OldResource.Status secondStatus;
		int secondLoading;
		if(resourceDirty != 0L) {
			if(secondResource != null) {
				secondStatus = secondResource.getStatus();
			} else {
				secondStatus = null;
			}
			if(secondStatus == OldResource.Status.LOADING) {
				secondLoading = 1;
			} else {
				secondLoading = 0;
			}
			if(resourceDirty != 0L) {
				dirtyFlags |= secondLoading != 0 ? 18014398509481984L : 9007199254740992L;
			}
		} else {
			secondStatus = null;
			secondLoading = 0;
		}
		// Bits 36 to 38 recompute whether the first resource succeeded, which is stored as bit 40
		// (succeeded) or bit 39 (did not). A null resource counts as not succeeded.
		long firstResourceDirty = dirtyFlags & 0x7000000000L;
		int firstSuccess;
		boolean showScrollView;
		OldResource.Status firstStatus;
		if(firstResourceDirty != 0L) {
			if(firstResource != null) {
				firstStatus = firstResource.getStatus();
			} else {
				firstStatus = null;
			}
			OldResource.Status successStatus = OldResource.Status.SUCCESS;
			if(firstStatus == successStatus) {
				firstSuccess = 1;
			} else {
				firstSuccess = 0;
			}
			if(firstResourceDirty != 0L) {
				dirtyFlags |= firstSuccess != 0 ? 1099511627776L : 549755813888L;
			}
			// The scroll view is shown whenever the first resource's status is anything but
			// SUCCESS, including when the resource is null. It is recomputed only for bit 37 or
			// 38.
			showScrollView = (dirtyFlags & 0x6000000000L) != 0L && firstStatus != successStatus;
		} else {
			firstStatus = null;
			showScrollView = false;
			firstSuccess = 0;
		}
		boolean smsCodeVisible;
		// The sms code loading state is true only when the first resource succeeded (bit 40) and
		// the second has not. For example, first SUCCESS and second LOADING gives true.
		if((dirtyFlags & 0x10000000000L) != 0L && secondStatus != OldResource.Status.SUCCESS) {
			smsCodeVisible = true;
		} else {
			smsCodeVisible = false;
		}
		// The phone validation text is shown only when the phone error is ERROR_FOCUS and the form
		// is in edit mode.
		boolean showPhoneValidation = (dirtyFlags & 0x4001100004L) != 0L && phoneErrorFocus != 0 ? editMode : false;
		// Bit 59 is set only in edit mode. In that case the spinner tint shows whether there is a
		// phone error.
		long phoneErrorDirty = dirtyFlags & 0x800000000000000L;
		int countrySpinnerTint;
		if(phoneErrorDirty != 0L) {
			int hasPhoneError;
			// Any value other than NO_ERROR, null included, selects the error color here.
			if(phoneErrorValue != FormFieldViewModel.ErrorState.NO_ERROR) {
				hasPhoneError = 1;
			} else {
				hasPhoneError = 0;
			}
			if(phoneErrorDirty != 0L) {
				dirtyFlags |= hasPhoneError != 0 ? 288230376151711744L : 144115188075855872L;
			}
			if(hasPhoneError != 0) {
				countrySpinnerTint = getColorFromResource(this.sessionSpinner, 2131099898);
			} else {
				countrySpinnerTint = getColorFromResource(this.sessionSpinner, 2131099678);
			}
		} else {
			countrySpinnerTint = 0;
		}
		int loading;
		// Bit 53 is set when the second resource is not loading. In that case, this checks whether
		// the first resource is loading.
		if((dirtyFlags & 0x20000000000000L) != 0L) {
			if(firstResource != null) {
				firstStatus = firstResource.getStatus();
			}
			if(firstStatus == OldResource.Status.LOADING) {
				loading = 1;
			} else {
				loading = 0;
			}
		} else {
			loading = 0;
		}
		// Without dirty resource bits or a first-resource success, the sms code state is forced to
		// false.
		if((dirtyFlags & 0x7000000000L) == 0L || firstSuccess == 0) {
			smsCodeVisible = false;
		}
		// The combined loading flag is true if either the first or the second resource is loading.
		// For example, second LOADING and first SUCCESS gives loading 1 and sets bit 46.
		long loadingDirty = dirtyFlags & 0x7800000000L;
		if(loadingDirty != 0L) {
			if(secondLoading != 0) {
				loading = 1;
			}
			if(loadingDirty != 0L) {
				dirtyFlags |= loading != 0 ? 70368744177664L : 35184372088832L;
			}
		} else {
			loading = 0;
		}
		// Outside edit mode, the country spinner gets a fixed color that overrides the error-based
		// tint. When neither the phone nor the edit mode group is dirty, the tint is left at 0 and
		// not applied.
		long phoneDirty = dirtyFlags & 0x4001100004L;
		if(phoneDirty != 0L) {
			if(notEditMode) {
				countrySpinnerTint = getColorFromResource(this.sessionSpinner, 2131099686);
			}
		} else {
			countrySpinnerTint = 0;
		}
		boolean showProgress;
		// Bit 45 means neither of the first two resources is loading. The bar is then shown only
		// if the third resource is LOADING, and a null third resource compares as null and leaves
		// the bar hidden.
		if((dirtyFlags & 0x200000000000L) != 0L && (thirdResource != null ? thirdResource.getStatus() : status) == OldResource.Status.LOADING) {
			showProgress = true;
		} else {
			showProgress = false;
		}
		// When either of the first two resources is loading, the progress bar is shown whatever
		// the third resource's status.
		long progressDirty = dirtyFlags & 0x7800000000L;
		if(progressDirty != 0L) {
			if(loading != 0) {
				showProgress = true;
			}
		} else {
			showProgress = false;
		}
		// Applies edit mode to every input. Child fields take the boxed Boolean, so a null value
		// is passed on as it is, while the spinners and click listeners take the unboxed value.
		if((dirtyFlags & 0x4000100004L) != 0L) {
			// Background tint lists need API 21, so older devices keep their default backgrounds.
			if(getBuildSdkInt() >= 21) {
				this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(smsCodeButtonTint));
				this.genderRow.setBackgroundTintList(Converters.convertColorToColorStateList(genderRowTint));
			}
			this.sessionSpinner.setEnabled(editMode);
			this.firstField.setEnabledFlag(editModeValue);
			this.secondField.setEnabledFlag(editModeValue);
			this.thirdField.setHighlighted(editModeValue);
			this.fourthField.setEnabledFlag(editModeValue);
			// The click listener is attached, but formLayout is clickable only outside edit mode.
			ViewBindingAdapter.setClickListener(this.formLayout, this.mCallback31, formClickable);
			BindingUtilKt.showHide(this.editHintText, editMode);
			this.fifthField.setEnabledFlag(editModeValue);
			this.sixthField.setEnabledFlag(editModeValue);
			ViewBindingAdapter.setClickListener(this.statusIcon, this.mCallback33, editMode);
			BindingUtilKt.setEnabled(this.unitSpinner, editMode);
			this.seventhField.setEnabledFlag(editModeValue);
			this.eighthField.setEnabledFlag(editModeValue);
			// View.setForeground on an ImageView needs API 23. Below that, the edit mode
			// foreground is not shown.
			if(getBuildSdkInt() >= 23) {
				this.statusIcon.setForeground(avatarForeground);
			}
		}
		// Set up listeners and static field configuration on the first binding pass
		long firstBind = 0x4000000000L & dirtyFlags;
		// Bit 38 is set only by invalidateAll, including the call in the constructor, so this
		// block does not run on ordinary value changes.
		if(firstBind != 0L) {
			this.rootLayout.setOnClickListener(this.mCallback34);
			// Attaches country selection write-back to sessionSpinner. Together with
			// setSpinnerSelection further down, this gives the spinner two-way binding.
			BindingUtilKt.setListeners(this.sessionSpinner, this.countrySelectionAttrChanged);
			this.firstField.setTypeValue(FormFieldViewModel.FormField.Email);
			// Replaces the previously installed inverse listener with the current one. On the
			// first pass the old field is still null.
			setBindingInverseListener(this.firstField, this.oldEmailValueAttrChanged, this.emailValueAttrChanged);
			this.secondField.setTypeValue(FormFieldViewModel.FormField.Fev1);
			setBindingInverseListener(this.secondField, this.oldFev1ValueAttrChanged, this.fev1ValueAttrChanged);
			// thirdField gets two inverse listeners, one for feet through its title and one for
			// inches through its subtitle.
			setBindingInverseListener(this.thirdField, this.oldHeightFeetAttrChanged, this.heightFeetAttrChanged);
			setBindingInverseListener(this.thirdField, this.oldHeightInchesAttrChanged, this.heightInchesAttrChanged);
			this.fourthField.setTypeValue(FormFieldViewModel.FormField.Height);
			setBindingInverseListener(this.fourthField, this.oldHeightValueAttrChanged, this.heightValueAttrChanged);
			this.fourthField.setTextValue(getRoot().getResources().getString(2131951892));
			// The login id field is always disabled, whatever the edit mode, and is only ever
			// filled from the view model.
			this.loginIdInput.setEnabledFlag(Boolean.FALSE);
			this.loginIdInput.setTypeValue(FormFieldViewModel.FormField.LoginId);
			TextView validationText = this.phoneValidationText;
			FormFieldViewModel.FormField phoneNumberType = FormFieldViewModel.FormField.PhoneNumber;
			// The phone validation text gets its message from the phone number field type. Its
			// visibility is controlled separately, through showPhoneValidation.
			BindingUtilKt.setValidationMessageFromFieldType(validationText, phoneNumberType, false);
			this.fifthField.setTypeValue(FormFieldViewModel.FormField.Name);
			setBindingInverseListener(this.fifthField, this.oldNameValueAttrChanged, this.nameValueAttrChanged);
			this.sixthField.setTypeValue(phoneNumberType);
			// The phone field's error flag is fixed to true at first bind. Its mode is then
			// updated from the phone error state on each pass.
			this.sixthField.setErrorFlag(Boolean.TRUE);
			setBindingInverseListener(this.sixthField, this.oldPhoneNumberValueAttrChanged, this.phoneNumberValueAttrChanged);
			BindingUtilKt.setListeners(this.unitSpinner, this.genderSelectionAttrChanged);
			this.seventhField.setTypeValue(FormFieldViewModel.FormField.Weight);
			setBindingInverseListener(this.seventhField, this.oldWeightValueAttrChanged, this.weightValueAttrChanged);
			this.seventhField.setTextValue(getRoot().getResources().getString(2131952531));
			this.eighthField.setTypeValue(FormFieldViewModel.FormField.WeightLbs);
			setBindingInverseListener(this.eighthField, this.oldWeightLbsValueAttrChanged, this.weightLbsValueAttrChanged);
			this.eighthField.setTextValue(getRoot().getResources().getString(2131952544));
		}
		// The title shows the current name from slot 16. A null name clears the text.
		if((0x4000110000L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, titleValue);
		}
		if((dirtyFlags & 0x4000100400L) != 0L) {
			BindingUtilKt.showHide(this.contentLayout, expanded);
			ImageViewBindingAdapter.setImageDrawable(this.iconView, expandIconDrawable);
		}
		// The included sms code layout receives the whole view model as its state.
		if((0x4000100000L & dirtyFlags) != 0L) {
			this.sessionSelector.setState(viewModel);
		}
		// The included sms code layout's loading flag gets the success-based value smsCodeVisible,
		// not the progress flag.
		if((dirtyFlags & 0x7000000000L) != 0L) {
			this.sessionSelector.setLoading(smsCodeVisible);
		}
		if((dirtyFlags & 0x4000100002L) != 0L) {
			BindingUtilKt.setSpinnerSelection(this.sessionSpinner, countrySelectionValue);
		}
		// This uses the same mask as the edit mode and phone error group, so the tint and the
		// validation visibility follow edit mode or phone error changes.
		if(phoneDirty != 0L) {
			if(getBuildSdkInt() >= 21) {
				this.sessionSpinner.setBackgroundTintList(Converters.convertColorToColorStateList(countrySpinnerTint));
			}
			BindingUtilKt.showHide(this.phoneValidationText, showPhoneValidation);
		}
		if((dirtyFlags & 0x4000100010L) != 0L) {
			this.firstField.setModeValue(emailErrorValue);
		}
		if((0x4000500000L & dirtyFlags) != 0L) {
			this.firstField.setHintValue(emailValue);
		}
		if((0x4100100000L & dirtyFlags) != 0L) {
			this.secondField.setModeValue(fev1ErrorValue);
		}
		if((0x4000900000L & dirtyFlags) != 0L) {
			this.secondField.setHintValue(fev1Value);
		}
		if((0x4000101000L & dirtyFlags) != 0L) {
			this.secondField.setTextValue(fev1Info);
		}
		if((0x4000108000L & dirtyFlags) != 0L) {
			this.thirdField.setTitle(heightFeetValue);
		}
		// A single height error state drives both height inputs, so only the visible input shows
		// it.
		if((0x4400100000L & dirtyFlags) != 0L) {
			this.thirdField.setTheme(heightErrorValue);
			this.fourthField.setModeValue(heightErrorValue);
		}
		if((0x4200100000L & dirtyFlags) != 0L) {
			this.thirdField.setSubtitle(heightInchesValue);
		}
		// Exactly one height input and one weight input are shown for a known unit pair. Each flag
		// is true only when its unit matches.
		if((dirtyFlags & 0x4000100008L) != 0L) {
			BindingUtilKt.showHide(this.thirdField.getRoot(), showHeightFeetInches);
			BindingUtilKt.showHide(this.fourthField.getRoot(), showHeightCm);
			BindingUtilKt.showHide(this.seventhField.getRoot(), showWeightKg);
			BindingUtilKt.showHide(this.eighthField.getRoot(), showWeightLbs);
		}
		if((0x4000180000L & dirtyFlags) != 0L) {
			this.fourthField.setHintValue(heightValue);
		}
		// Scroll view visibility is recomputed only for bit 37 (first resource) or bit 38.
		if((0x6000000000L & dirtyFlags) != 0L) {
			BindingUtilKt.showHide(this.scrollView, showScrollView);
		}
		if((0x4000120000L & dirtyFlags) != 0L) {
			this.loginIdInput.setModeValue(loginIdErrorValue);
		}
		if((dirtyFlags & 0x4000100040L) != 0L) {
			this.loginIdInput.setHintValue(loginIdValue);
		}
		if((0x4002100000L & dirtyFlags) != 0L) {
			this.fifthField.setModeValue(nameErrorValue);
		}
		if((0x4080100000L & dirtyFlags) != 0L) {
			this.fifthField.setHintValue(nameValue);
		}
		if((0x4001100000L & dirtyFlags) != 0L) {
			this.sixthField.setModeValue(phoneErrorValue);
		}
		if((0x4008100000L & dirtyFlags) != 0L) {
			this.sixthField.setHintValue(phoneNumberValue);
		}
		// Loads the avatar from its URL into statusIcon, with a drawable resource as the fallback
		// image.
		if((0x4000102000L & dirtyFlags) != 0L) {
			ImageView avatarView = this.statusIcon;
			BindingUtilKt.setImageFromUrl(avatarView, imageUrl, AppCompatResources.getDrawable(avatarView.getContext(), 2131231097));
		}
		// Shows the progress bar while any of the three resources is loading.
		if(progressDirty != 0L) {
			BindingUtilKt.showHide(this.progressBar, showProgress);
		}
		if((0x4040100000L & dirtyFlags) != 0L) {
			BindingUtilKt.setSpinnerSelection(this.unitSpinner, genderSelection);
		}
		// One weight error state drives both the kilogram and pound fields.
		if((dirtyFlags & 0x4000100200L) != 0L) {
			this.seventhField.setModeValue(weightErrorValue);
			this.eighthField.setModeValue(weightErrorValue);
		}
		if((dirtyFlags & 0x4000100800L) != 0L) {
			this.seventhField.setHintValue(weightValue);
		}
		if((dirtyFlags & 0x4000100100L) != 0L) {
			this.eighthField.setHintValue(weightLbsValue);
		}
		// Records the installed listeners at the end of the first pass. Any later call to
		// setBindingInverseListener sees these as the old ones and can replace them.
		if(firstBind != 0L) {
			this.oldEmailValueAttrChanged = this.emailValueAttrChanged;
			this.oldFev1ValueAttrChanged = this.fev1ValueAttrChanged;
			this.oldHeightFeetAttrChanged = this.heightFeetAttrChanged;
			this.oldHeightInchesAttrChanged = this.heightInchesAttrChanged;
			this.oldHeightValueAttrChanged = this.heightValueAttrChanged;
			this.oldNameValueAttrChanged = this.nameValueAttrChanged;
			this.oldPhoneNumberValueAttrChanged = this.phoneNumberValueAttrChanged;
			this.oldWeightValueAttrChanged = this.weightValueAttrChanged;
			this.oldWeightLbsValueAttrChanged = this.weightLbsValueAttrChanged;
		}
		// Runs each child's pending bindings after this pass has pushed values into it, so the
		// child's views update in the same frame.
		executeBindingsOn(this.loginIdInput);
		executeBindingsOn(this.fifthField);
		executeBindingsOn(this.firstField);
		executeBindingsOn(this.sixthField);
		executeBindingsOn(this.fourthField);
		executeBindingsOn(this.thirdField);
		executeBindingsOn(this.seventhField);
		executeBindingsOn(this.eighthField);
		executeBindingsOn(this.secondField);
		executeBindingsOn(this.sessionSelector);
	}

	/**
	 * Returns true if this binding has dirty bits or any included binding has pending work. The
	 * lock covers only the read of this object's own bits.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.mDirtyFlags != 0L) {
				return true;
			}
		}

		if(this.loginIdInput.hasPendingBindings()) {
			return true;
		} else if(this.fifthField.hasPendingBindings()) {
			return true;
		} else if(this.firstField.hasPendingBindings()) {
			return true;
		} else if(this.sixthField.hasPendingBindings()) {
			return true;
		} else if(this.fourthField.hasPendingBindings()) {
			return true;
		} else if(this.thirdField.hasPendingBindings()) {
			return true;
		} else if(this.seventhField.hasPendingBindings()) {
			return true;
		} else if(this.eighthField.hasPendingBindings()) {
			return true;
		} else if(this.secondField.hasPendingBindings()) {
			return true;
		} else {
			return this.sessionSelector.hasPendingBindings();
		}
	}

	/**
	 * Sets only bit 38, which every primary mask in executeBindings contains, so the next pass
	 * recomputes every value and reruns the first-bind setup. It then invalidates each included
	 * binding and schedules a rebind.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 274877906944L;
		}

		this.loginIdInput.invalidateAll();
		this.fifthField.invalidateAll();
		this.firstField.invalidateAll();
		this.sixthField.invalidateAll();
		this.fourthField.invalidateAll();
		this.thirdField.invalidateAll();
		this.seventhField.invalidateAll();
		this.eighthField.invalidateAll();
		this.secondField.invalidateAll();
		this.sessionSelector.invalidateAll();
		requestRebind();
	}
}
