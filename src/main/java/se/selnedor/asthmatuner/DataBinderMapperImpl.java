/*
 * Turns a layout id and an inflated root view into a new ViewDataBinding object. A static
 * SparseIntArray first converts each R.layout key into a local id from 1 to 204, and several keys
 * share one local id. getDataBinder rejects unknown ids with null, requires a non-null view tag
 * for known ones, and uses (localId - 1) / 50 to choose one of five switch methods, each holding
 * the cases for a block of fifty ids. In the chosen case the tag must equal an exact
 * "layout/<name>_0" literal, or an IllegalArgumentException is thrown. A separate View[] overload
 * handles two of the ids, and collectDependencies adds the base adapters mapper.
 */
package se.selnedor.asthmatuner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityAsthmaEvaluationBinding;
import app.binding.AddRelativeBinding;
import app.binding.AsthmaLevelBinding;
import app.binding.AsthmaMonthDistributionBinding;
import app.binding.BlowResultBinding;
import app.binding.BooleanVisibilityBinding;
import app.binding.ButtonFadeBinding;
import app.binding.ButtonRowBinding;
import app.binding.CalendarLayoutBinding;
import app.binding.CareInstructionBinding;
import app.binding.CareInstructionBinding4;
import app.binding.CareInstructionBindingImpl;
import app.binding.CareInstructionDetailBinding;
import app.binding.CaregiverMessageBinding2;
import app.binding.ChangePasswordBinding;
import app.binding.ChartBindingImpl;
import app.binding.ChartScreenBinding;
import app.binding.CheckboxLayoutBindingImpl;
import app.binding.CheckBoxRowBinding;
import app.binding.ChecklistItemBinding;
import app.binding.ClinicInfoBinding;
import app.binding.ColoredTextBinding;
import app.binding.ComposeCardBinding;
import app.binding.ComposeItemBinding;
import app.binding.ContinueButtonBinding;
import app.binding.ControlPanelBinding;
import app.binding.ControlledStatusBindingImpl;
import app.binding.DashboardBinding;
import app.binding.DashboardTilesBindingImpl;
import app.binding.DiagnosisBinding;
import app.binding.DiagnosisItemBinding;
import app.binding.DiagnosisMeasurementBinding2;
import app.binding.DoubleClickButtonBinding;
import app.binding.DrawableTextBinding;
import app.binding.EmptyStateBinding;
import app.binding.EnabledFlagBinding;
import app.binding.ExpandableComposeBinding;
import app.binding.FadeLayoutBinding;
import app.binding.FeedbackBinding;
import app.binding.FeedbackDetailBinding;
import app.binding.FragmentHostBinding2;
import app.binding.FrameBinding2;
import app.binding.FvcFragmentBinding;
import app.binding.HeaderBinding;
import app.binding.HeaderBindingImpl;
import app.binding.HeightInputBinding;
import app.binding.IconLabelBinding;
import app.binding.IconTextBindingImpl;
import app.binding.IconTextItemBinding;
import app.binding.IconToggleBinding;
import app.binding.IconWeightBinding;
import app.binding.ImageButtonBarBinding;
import app.binding.ImageButtonUrlBindingImpl;
import app.binding.ImageItemBinding;
import app.binding.ImageLabelBinding;
import app.binding.ImageLabelBinding2;
import app.binding.ImageLabelBinding3;
import app.binding.ImageListBinding;
import app.binding.ImageTextBinding3;
import app.binding.ImageTextItemBinding;
import app.binding.ImageTextItemBinding2;
import app.binding.ImageUrlButtonBinding;
import app.binding.InputFormBinding;
import app.binding.ItemTextBindingImpl;
import app.binding.ListFragmentBinding;
import app.binding.ListItemBinding2;
import app.binding.ListItemBindingImpl;
import app.binding.LiveCheckBoxBindingImpl;
import app.binding.LoadingBinding;
import app.binding.LoadingIndicatorBinding;
import app.binding.LoadingStateBinding;
import app.binding.LocationClickableBinding;
import app.binding.LocationListBinding;
import app.binding.LocationStatusBinding2;
import app.binding.LoginBinding5;
import app.binding.LoginBindingImpl;
import app.binding.LoginFormBinding;
import app.binding.LoginFormBinding2;
import app.binding.LottieBinding;
import app.binding.LottieOverlayBinding;
import app.binding.ObtaRixBinding;
import app.binding.ObtaRixBinding3;
import app.binding.ObtaRixBinding5;
import app.binding.ObtaRixBindingImpl;
import app.binding.ObtaRixResultBinding;
import app.binding.MonthSummaryBinding2;
import app.binding.MonthlyReportBinding;
import app.binding.MonthlyReportBinding2;
import app.binding.MonthlyReportBinding3;
import app.binding.NameSummaryBinding;
import app.binding.OneSecondBarBinding;
import app.binding.PagedResultBinding;
import app.binding.PagerLayoutBinding;
import app.binding.PasswordFormBinding;
import app.binding.PatientBannerBinding;
import app.binding.PatientNationalityBinding2;
import app.binding.PatientProfileBinding;
import app.binding.PercentBarBinding;
import app.binding.PercentCardBinding;
import app.binding.PreventDoubleClickBinding;
import app.binding.PrimaryActionBinding;
import app.binding.ProfileEditBinding;
import app.binding.ProgressStatusBinding;
import app.binding.ProgressVisibilityBinding;
import app.binding.ReadingDetailBinding;
import app.binding.RecyclerBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.RecyclerListBinding;
import app.binding.RegisterFormBinding;
import app.binding.RelationCardBinding;
import app.binding.RelationItemBinding2;
import app.binding.RelativesAsthmaBinding;
import app.binding.ReminderEditBinding2;
import app.binding.ReminderItemBinding2;
import app.binding.ReminderTimeBindingImpl;
import app.binding.ResourceActionBinding;
import app.binding.ResourceListBinding2;
import app.binding.ResourceLoadingBinding;
import app.binding.ResourceProgressBinding;
import app.binding.ResourceStatusBinding;
import app.binding.ResourceStatusBinding2;
import app.binding.ResultLayoutBinding;
import app.binding.ResultRowBinding;
import app.binding.ReversibilityBinding;
import app.binding.ReversibilityExplanationBinding;
import app.binding.ReversibilityExplanationBinding2;
import app.binding.RewardRowBinding;
import app.binding.RollerCoasterBinding2;
import app.binding.ScrollBinding;
import app.binding.ScrollFormBindingImpl;
import app.binding.ScrollInfoBinding;
import app.binding.SimpleConstraintBinding;
import app.binding.SimpleIconRowBinding;
import app.binding.SimpleLayoutBinding;
import app.binding.SimpleLayoutBinding2;
import app.binding.SimpleRowBinding;
import app.binding.SingleTextBinding;
import app.binding.SmsCodeBinding;
import app.binding.SpirometerListBindingImpl;
import app.binding.SpirometerTestBinding;
import app.binding.ZalsarenBinding2;
import app.binding.ZalsarenBinding3;
import app.binding.ZalsarenConfigBinding3;
import app.binding.ZalsarenConfigBinding5;
import app.binding.ZalsarenConfigBinding6;
import app.binding.ZalsarenConfigBindingImpl;
import app.binding.ZalsarenContinueBinding;
import app.binding.ZalsarenInfoBinding2;
import app.binding.ZalsarenInfoBinding4;
import app.binding.ZalsarenInfoBinding6;
import app.binding.ZalsarenInfoBinding7;
import app.binding.ZalsarenListBinding;
import app.binding.ZalsarenResultBinding;
import app.binding.ZalsarenResultBinding4;
import app.binding.ZalsarenResultBinding5;
import app.binding.ZalsarenResultBinding6;
import app.binding.ZalsarenResultBinding8;
import app.binding.ZalsarenResultBindingImpl;
import app.binding.ZalsarenTableBinding;
import app.binding.ZalsarenTestBinding4;
import app.binding.ZalsarenTestBinding7;
import app.binding.ZalsarenTestBinding8;
import app.binding.ZalsarenTestsBinding3;
import app.binding.StatisticsBinding;
import app.binding.StatsRowBindingImpl;
import app.binding.StatusLabelBinding;
import app.binding.StreakCardBinding;
import app.binding.StreakDateBinding;
import app.binding.SubmitFormBinding;
import app.binding.SymptomButtonBinding2;
import app.binding.SymptomButtonsBinding;
import app.binding.SymptomDetailBinding;
import app.binding.SymptomsBinding;
import app.binding.SymptomsFragmentBinding;
import app.binding.TabUnderlineBinding;
import app.binding.TestStatusBinding;
import app.binding.TestSummaryBinding;
import app.binding.TextFieldBinding;
import app.binding.TextLayoutBinding;
import app.binding.TimerBindingImpl;
import app.binding.ToolItemBinding;
import app.binding.TreatmentBinding;
import app.binding.TreatmentLevelBinding2;
import app.binding.TreatmentScrollBinding;
import app.binding.TreesStreakBinding;
import app.binding.TriggersBinding;
import app.binding.TriggersFragmentBinding;
import app.binding.UnderlineLabelBinding;
import app.binding.UnderlineTextBinding;
import app.binding.UnderlineTextBinding2;
import app.binding.UnderlinedButtonBinding;
import app.binding.UnderlinedButtonBinding2;
import app.binding.UnderlinedChartsBinding;
import app.binding.UnderlinedToggleBinding;
import app.binding.ValueLabelBinding;
import app.binding.VideoItemBinding2;
import app.binding.VideoItemBinding3;
import app.binding.VideoItemBindingImpl;
import app.binding.VideoItemBinding6;
import app.binding.ViewPagerLoadingBinding;
import app.binding.VisibilityBinding;
import app.binding.VisibilityBindingImpl;
import app.binding.VisibilityIconBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the shared static table, and each successful call
 * constructs a fresh binding object with the given component and view. A layout id the table does
 * not contain yields null rather than an exception, so other mappers can still handle it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 and rise by one up to 204, and 0 is never assigned. SparseIntArray.get
     * returns 0 for a key it does not hold, and getDataBinder reads a result of 0 as "not a layout
     * of this mapper". When renumbering, keep every value above 0 and keep each constant in the
     * fifty-id block whose switch method holds its case.
     */
    private static final int LAYOUT_AAPFEV1LAYOUT = 1;
    private static final int LAYOUT_AAPONBOARDING1 = 2;
    private static final int LAYOUT_AAPONBOARDING2 = 3;
    private static final int LAYOUT_AAPONBOARDING3 = 4;
    private static final int LAYOUT_AAPONBOARDING4 = 5;
    private static final int LAYOUT_AAPONBOARDING5 = 6;
    private static final int LAYOUT_AAPONBOARDING6 = 7;
    private static final int LAYOUT_AAPONBOARDING7 = 8;
    private static final int LAYOUT_AAPWHATARETESTINGPOPUP = 9;
    private static final int LAYOUT_ACTIONBARWHITE = 10;
    private static final int LAYOUT_ACTIVITYAAP = 11;
    private static final int LAYOUT_ACTIVITYADDRELATIVE = 12;
    private static final int LAYOUT_ACTIVITYASTHMAEVALUATION = 13;
    private static final int LAYOUT_ACTIVITYCONNECTSPIROMETER = 14;
    private static final int LAYOUT_ACTIVITYDASHBOARD = 15;
    private static final int LAYOUT_ACTIVITYDATEINTERVAL = 16;
    private static final int LAYOUT_ACTIVITYDIAGNOSIS = 17;
    private static final int LAYOUT_ACTIVITYEVALUATIONDETAILS = 18;
    private static final int LAYOUT_ACTIVITYEXERTIONLIST = 19;
    private static final int LAYOUT_ACTIVITYEXERTIONTEST = 20;
    private static final int LAYOUT_ACTIVITYEXTENDEDPROFILE = 21;
    private static final int LAYOUT_ACTIVITYGRAPH = 22;
    private static final int LAYOUT_ACTIVITYINVITERELATIVE = 23;
    private static final int LAYOUT_ACTIVITYMYASTHMA = 24;
    private static final int LAYOUT_ACTIVITYPEFGRAPH = 25;
    private static final int LAYOUT_ACTIVITYRELATIVESASTHMA = 26;
    private static final int LAYOUT_ACTIVITYSPIROMETRY = 27;
    private static final int LAYOUT_ACTIVITYSPIROMETRYLIST = 28;
    private static final int LAYOUT_ACTIVITYSPIROMETRYPREPARATION = 29;
    private static final int LAYOUT_ACTIVITYSTREAKCOUNT = 30;
    private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 31;
    private static final int LAYOUT_ACTIVITYTREATMENTPLAN = 32;
    private static final int LAYOUT_ACTIVITYTUTORIAL = 33;
    private static final int LAYOUT_ACTIVITYUPDATESPIROMETER = 34;
    private static final int LAYOUT_ADDRELATIVEHASOWNPHONE = 35;
    private static final int LAYOUT_ADDRELATIVEHASPHONESUCCESS = 36;
    private static final int LAYOUT_ADDRELATIVESAMEOROTHERPHONE = 37;
    private static final int LAYOUT_ANIMATIONBARCHART = 38;
    /**
     * Local id 39 is one of only two ids the View[] overload of getDataBinder also handles. Its
     * case in bindLayouts1To50 wraps the single view in a one-element array, because
     * LoadingIndicatorBinding is constructed from a View[] on both paths.
     */
    private static final int LAYOUT_ANIMATIONPINWHEEL = 39;
    private static final int LAYOUT_ANIMATIONROLLERCOASTER = 40;
    private static final int LAYOUT_CANCELEXERTIONTESTPOPUP = 41;
    private static final int LAYOUT_CAREGIVERMESSAGE = 42;
    private static final int LAYOUT_CAREGIVERMESSAGEPOPUP = 43;
    private static final int LAYOUT_CONTROLLEDTIPLAYOUT = 44;
    private static final int LAYOUT_DASHBOARDDIAGNOSISOFFBOARDINGPOPUP = 45;
    private static final int LAYOUT_DASHBOARDFOLLOWPOPUP = 46;
    private static final int LAYOUT_DASHBOARDREPORTPOPUP = 47;
    /**
     * Local id 48 is the second id handled by the View[] overload. As with id 39, the single-view
     * case wraps its view in a one-element array before constructing StreakCardBinding.
     */
    private static final int LAYOUT_DASHBOARDSTREAKCOUNT = 48;
    private static final int LAYOUT_DASHBOARDUPDATESPIROMETERPOPUP = 49;
    /**
     * 50 is the last id of the first block, since (50 - 1) / 50 = 0, so getDataBinder sends it to
     * bindLayouts1To50, where it is the final case.
     */
    private static final int LAYOUT_DIAGNOSISOFFBOARDING1 = 50;
    /**
     * 51 opens the second block: (51 - 1) / 50 = 1 routes it to bindLayouts51To100. If a
     * constant's value moves across a block boundary, its case must move into the matching switch
     * method, or the lookup reaches the default branch and returns null.
     */
    private static final int LAYOUT_DIAGNOSISOFFBOARDING2 = 51;
    private static final int LAYOUT_ERRORPOPUP = 52;
    private static final int LAYOUT_EVALUATIONDETAILSHEADER = 53;
    private static final int LAYOUT_EVALUATIONDETAILSPOPUP = 54;
    private static final int LAYOUT_EVALUATIONGRAPHPOPUP = 55;
    private static final int LAYOUT_EXERTIONLAYOUT = 56;
    private static final int LAYOUT_EXITDURINGREVPOPUP = 57;
    private static final int LAYOUT_FEEDBACKALTERNATIVE = 58;
    private static final int LAYOUT_FEV1LAYOUT = 59;
    private static final int LAYOUT_FRAGMENTAAPRECOMMENDATION = 60;
    private static final int LAYOUT_FRAGMENTAVATAR = 61;
    private static final int LAYOUT_FRAGMENTBANKIDLOGIN = 62;
    private static final int LAYOUT_FRAGMENTBASESPIROMETRY = 63;
    private static final int LAYOUT_FRAGMENTBASETREATMENT = 64;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 65;
    private static final int LAYOUT_FRAGMENTCHOOSECREATEACCOUNT = 66;
    private static final int LAYOUT_FRAGMENTCODEFIRSTSTEP = 67;
    private static final int LAYOUT_FRAGMENTCODESIGNUP = 68;
    private static final int LAYOUT_FRAGMENTDASHBOARDDIAGNOSIS = 69;
    private static final int LAYOUT_FRAGMENTDASHBOARDFEEDBACK = 70;
    private static final int LAYOUT_FRAGMENTDASHBOARDLIP = 71;
    private static final int LAYOUT_FRAGMENTDASHBOARDPOLLEN = 72;
    private static final int LAYOUT_FRAGMENTDASHBOARDPOPUP = 73;
    private static final int LAYOUT_FRAGMENTDASHBOARDRELATIVEDETAILS = 74;
    private static final int LAYOUT_FRAGMENTDASHBOARDRELATIVESOVERVIEW = 75;
    private static final int LAYOUT_FRAGMENTDASHBOARDSPIROMETRY = 76;
    private static final int LAYOUT_FRAGMENTEXERTIONCOUNTDOWN = 77;
    private static final int LAYOUT_FRAGMENTEXERTIONSESSIONDETAILS = 78;
    private static final int LAYOUT_FRAGMENTEXERTIONSYMPTOMS = 79;
    private static final int LAYOUT_FRAGMENTEXERTIONTESTCOMPLETED = 80;
    private static final int LAYOUT_FRAGMENTFORECAST = 81;
    private static final int LAYOUT_FRAGMENTINTERACTIVEONBOARDING = 82;
    private static final int LAYOUT_FRAGMENTMYCLINIC = 83;
    private static final int LAYOUT_FRAGMENTNOCLINIC = 84;
    private static final int LAYOUT_FRAGMENTONBOARDING = 85;
    private static final int LAYOUT_FRAGMENTPEFSYMPTOMS = 86;
    private static final int LAYOUT_FRAGMENTPERMISSION = 87;
    private static final int LAYOUT_FRAGMENTPROFILEFIELDS = 88;
    private static final int LAYOUT_FRAGMENTRELATIVESASTHMACALENDAR = 89;
    private static final int LAYOUT_FRAGMENTRELATIVESASTHMAEVALUATION = 90;
    private static final int LAYOUT_FRAGMENTREMINDERSEDIT = 91;
    private static final int LAYOUT_FRAGMENTREMINDERSLIST = 92;
    private static final int LAYOUT_FRAGMENTREMINDERSMESSAGE = 93;
    private static final int LAYOUT_FRAGMENTREVERSIBILITYEXPLANATION = 94;
    private static final int LAYOUT_FRAGMENTSELECTLOGIN = 95;
    private static final int LAYOUT_FRAGMENTSELECTREGION = 96;
    private static final int LAYOUT_FRAGMENTSETPASSWORD = 97;
    private static final int LAYOUT_FRAGMENTSMSLOGIN = 98;
    private static final int LAYOUT_FRAGMENTSPIROMETRYDETAILS = 99;
    /**
     * Id 100 still belongs to the second block because (100 - 1) / 50 = 1. Two keys reach it:
     * fragment_zalsaren_list and zalsaren_test.
     */
    private static final int LAYOUT_FRAGMENTSPIROMETRYLIST = 100;
    /**
     * Id 101 starts the third block: (101 - 1) / 50 = 2 selects bindLayouts101To150.
     */
    private static final int LAYOUT_FRAGMENTSUGGESTCLINIC = 101;
    private static final int LAYOUT_FRAGMENTSYMPTOMS = 102;
    private static final int LAYOUT_FRAGMENTTREATMENTRECOMMENDATION = 103;
    private static final int LAYOUT_FRAGMENTTRIGGERS = 104;
    private static final int LAYOUT_FRAGMENTVIEWPAGER = 105;
    private static final int LAYOUT_KEEPMELOGGEDINCHECKBOXLAYOUT = 106;
    private static final int LAYOUT_LISTITEMEMPTY = 107;
    private static final int LAYOUT_LISTITEMEVALUATIONTESTDATE = 108;
    private static final int LAYOUT_LISTITEMEVALUATIONTESTEXPANDED = 109;
    private static final int LAYOUT_LISTITEMSPIROMETRYBESTTESTINSESSION = 110;
    private static final int LAYOUT_LISTITEMSPIROMETRYQUALITYMESSAGEINSESSION = 111;
    private static final int LAYOUT_LISTITEMSPIROMETRYREGULARTESTINSESSION = 112;
    private static final int LAYOUT_LISTITEMSPIROMETRYREVCOMPLETE = 113;
    private static final int LAYOUT_LISTITEMSPIROMETRYREVCOMPLETENOAFTERINHALER = 114;
    private static final int LAYOUT_LISTITEMSPIROMETRYREVNOTCOMPLETECOLLAPSED = 115;
    private static final int LAYOUT_LISTITEMTREATMENT = 116;
    private static final int LAYOUT_LISTITEMALLERGY = 117;
    private static final int LAYOUT_LISTITEMAVATAR = 118;
    private static final int LAYOUT_LISTITEMDASHBOARDRELATIVEOVERVIEW = 119;
    private static final int LAYOUT_LISTITEMDASHBOARDRELATIVESDETAILS = 120;
    private static final int LAYOUT_LISTITEMDIAGNOSISTEST = 121;
    private static final int LAYOUT_LISTITEMEXERTIONTEST = 122;
    private static final int LAYOUT_LISTITEMMONTHASTHMADISTRIBUTION = 123;
    private static final int LAYOUT_LISTITEMPATIENTNATIONALITY = 124;
    private static final int LAYOUT_LISTITEMPOLLEN = 125;
    private static final int LAYOUT_LISTITEMQUESTIONNAIRE = 126;
    private static final int LAYOUT_LISTITEMRELATIVEEVALUATIONTEST = 127;
    private static final int LAYOUT_LISTITEMREMINDER = 128;
    private static final int LAYOUT_LISTITEMREWARD = 129;
    private static final int LAYOUT_LISTITEMSPIROMETRYHEADER = 130;
    private static final int LAYOUT_LISTITEMSPIROMETRYTEST = 131;
    private static final int LAYOUT_LISTITEMTESTDETAIL = 132;
    private static final int LAYOUT_LISTITEMYEAR = 133;
    private static final int LAYOUT_LOGINWHYIDENTIFYPOPUP = 134;
    private static final int LAYOUT_LUNGFUNCTIONSYMPTOMSLAYOUT = 135;
    private static final int LAYOUT_MONTHLYREPORT1 = 136;
    private static final int LAYOUT_MONTHLYREPORT2 = 137;
    private static final int LAYOUT_MONTHLYREPORT3 = 138;
    private static final int LAYOUT_MONTHLYREPORTLASTSCREEN = 139;
    private static final int LAYOUT_MYASTHMATESTDETAILS = 140;
    private static final int LAYOUT_MYASTHMAYEARLAYOUT = 141;
    private static final int LAYOUT_NAVHEADERNAVIGATION = 142;
    private static final int LAYOUT_NEWEXERTIONTESTPOPUP = 143;
    private static final int LAYOUT_NEWPBBIGDIFFERENCEPOPUP = 144;
    private static final int LAYOUT_NEWPBPOPUP = 145;
    private static final int LAYOUT_NOCLINICPOPUP = 146;
    private static final int LAYOUT_PARENTMODEPOPUP = 147;
    private static final int LAYOUT_PARTIALLYCONTROLLEDTIPLAYOUT = 148;
    private static final int LAYOUT_PEFLAYOUT = 149;
    /**
     * Id 150 is the last case of bindLayouts101To150, since (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_PROFILEINPUTFIELD = 150;
    /**
     * Id 151 starts the fourth block: (151 - 1) / 50 = 3 selects bindLayouts151To200.
     */
    private static final int LAYOUT_PROFILEINPUTHEIGHTFEETINCHESFIELD = 151;
    private static final int LAYOUT_PROGRESSLAYOUT = 152;
    private static final int LAYOUT_QUALITYMESSAGEPOPUP = 153;
    private static final int LAYOUT_REDZONEMESSAGE = 154;
    private static final int LAYOUT_REVERSIBILITYEXPLANATIONLAYOUT = 155;
    private static final int LAYOUT_REVERSIBILITYEXPLANATIONPOPUP = 156;
    private static final int LAYOUT_SMSCODEVERIFICATIONLAYOUT = 157;
    private static final int LAYOUT_SPIROMETERFLOWCONNECT = 158;
    private static final int LAYOUT_SPIROMETERFLOWCONNECTED = 159;
    private static final int LAYOUT_SPIROMETERFLOWCONNECTING = 160;
    private static final int LAYOUT_SPIROMETERFLOWCONNECTIONFAILED = 161;
    private static final int LAYOUT_SPIROMETERFLOWDISCONNECTED = 162;
    private static final int LAYOUT_SPIROMETERFLOWQUALITYMESSAGE = 163;
    private static final int LAYOUT_SPIROMETERFLOWREST = 164;
    private static final int LAYOUT_SPIROMETERFLOWSEARCHING = 165;
    private static final int LAYOUT_SPIROMETERFLOWSPIROMETRYDONE = 166;
    private static final int LAYOUT_SPIROMETERFLOWTHREECIRCLES = 167;
    private static final int LAYOUT_SPIROMETERFLOWTIMEDOUT = 168;
    private static final int LAYOUT_SPIROMETERLOWBATTERYPOPUP = 169;
    private static final int LAYOUT_SPIROMETERSEARCHINGPOPUP = 170;
    private static final int LAYOUT_SPIROMETRYFEEDBACKPOPUP = 171;
    private static final int LAYOUT_SPIROMETRYLISTREVBEFOREINHALERLAYOUT = 172;
    private static final int LAYOUT_SPIROMETRYLISTREVCOMPLETEDAFTERINHALERCOLLAPSEDLAYOUT = 173;
    private static final int LAYOUT_SPIROMETRYLISTREVCOUNTDOWNLAYOUT = 174;
    private static final int LAYOUT_SPIROMETRYLISTREVNOTCOMPLETEINRECOMMENDEDTIMELAYOUT = 175;
    private static final int LAYOUT_SPIROMETRYONBOARDING1 = 176;
    private static final int LAYOUT_SPIROMETRYONBOARDING2 = 177;
    private static final int LAYOUT_SPIROMETRYONBOARDING7 = 178;
    private static final int LAYOUT_SPIROMETRYONBOARDINGREVERSIBILITYLASTPAGE = 179;
    private static final int LAYOUT_SPIROMETRYPOPUP = 180;
    private static final int LAYOUT_SYMPTOMQUESTION = 181;
    private static final int LAYOUT_SYMPTOMSPASTSEVENDAYSLAYOUT = 182;
    private static final int LAYOUT_THEMECARDLISTCARD = 183;
    private static final int LAYOUT_TIPLASTSCREENLAYOUT = 184;
    private static final int LAYOUT_TIPLAYOUT = 185;
    private static final int LAYOUT_TIPSYMPTOMFREE5LOWERPART = 186;
    private static final int LAYOUT_TIPTESTING2LOWERPART = 187;
    private static final int LAYOUT_TIPTREATMENTPLAN1LOWERPART = 188;
    private static final int LAYOUT_TREATMENTLAYOUT = 189;
    private static final int LAYOUT_TREATMENTONBOARDING1 = 190;
    private static final int LAYOUT_TREATMENTONBOARDING2 = 191;
    private static final int LAYOUT_TREATMENTONBOARDING3 = 192;
    private static final int LAYOUT_TREATMENTONBOARDING4 = 193;
    private static final int LAYOUT_TREATMENTONBOARDING5 = 194;
    private static final int LAYOUT_TREATMENTONBOARDING6 = 195;
    private static final int LAYOUT_TREATMENTONBOARDING7 = 196;
    private static final int LAYOUT_TRIGGERSLAYOUT = 197;
    private static final int LAYOUT_UNCONTROLLEDTIPLAYOUT = 198;
    private static final int LAYOUT_UPDATEINFOPOPUP = 199;
    /**
     * Id 200 is the last id of the fourth block, since (200 - 1) / 50 = 3. Two keys map to it:
     * what_are_we_testing_popup and icon_label.
     */
    private static final int LAYOUT_WHATARETESTINGPOPUP = 200;
    /**
     * Id 201 starts the fifth block: (201 - 1) / 50 = 4 selects bindLayouts201To203.
     */
    private static final int LAYOUT_WHATDOSYMPTOMSMEANPOPUP = 201;
    private static final int LAYOUT_WHATSAGOLDENTREEPOPUP = 202;
    private static final int LAYOUT_YELLOWZONEMESSAGE = 203;
    /**
     * Id 204 is past 203 but still gives (204 - 1) / 50 = 4, so getDataBinder sends it to
     * bindLayouts201To203, which has a case for it. Any id of 251 or more would give 5, match no
     * case in the outer switch, and make getDataBinder return null.
     */
    private static final int LAYOUT_CHECKBOXLAYOUT = 204;

    /**
     * Keys are layout ids and values are the local ids above. The constructor argument is only an
     * initial capacity: the static block makes more than 203 put calls, and SparseIntArray grows
     * as needed. The table is written only during class initialisation and is read afterwards by
     * both getDataBinder overloads.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(/* initialCapacity= */ 203);

    static {
        // Runs once when the class is initialised, so the table is complete before either
        // getDataBinder overload reads it. Many values are reused by several keys.
        // SparseIntArray.put replaces the value of a key already present, so the order of these
        // calls would matter only if the same key appeared twice.
        layoutIds.put(R.layout.aap_fev1_layout, LAYOUT_AAPFEV1LAYOUT);
        layoutIds.put(R.layout.aap_onboarding_1, LAYOUT_AAPONBOARDING1);
        layoutIds.put(R.layout.aap_onboarding_2, LAYOUT_AAPONBOARDING2);
        // The action plan reads these two layouts under these names too (aap: fragment_aap_recommendation).
        layoutIds.put(R.layout.aap_onboarding_slide_2_play, LAYOUT_AAPONBOARDING2);
        // Resolves to id 60, so a lookup with this key reaches the fragment_aap_recommendation
        // case in bindLayouts51To100. That case returns TreatmentScrollBinding only when the tag
        // reads "layout/fragment_aap_recommendation_0".
        layoutIds.put(R.layout.aap, LAYOUT_FRAGMENTAAPRECOMMENDATION);
        // The action plan's "what are we testing" popup (icon_label: what_are_we_testing_popup).
        layoutIds.put(R.layout.icon_label, LAYOUT_WHATARETESTINGPOPUP);
        layoutIds.put(R.layout.aap_onboarding_3, LAYOUT_AAPONBOARDING3);
        layoutIds.put(R.layout.aap_onboarding_4, LAYOUT_AAPONBOARDING4);
        layoutIds.put(R.layout.aap_onboarding_5, LAYOUT_AAPONBOARDING5);
        layoutIds.put(R.layout.aap_onboarding_6, LAYOUT_AAPONBOARDING6);
        layoutIds.put(R.layout.aap_onboarding_7, LAYOUT_AAPONBOARDING7);
        // Kept apart from what_are_we_testing_popup further down. This key gets id 9 in the first
        // block and SimpleRowBinding, while that one gets id 200 and ListItemBinding2, each with
        // its own tag literal.
        layoutIds.put(R.layout.aap_what_are_we_testing_popup, LAYOUT_AAPWHATARETESTINGPOPUP);
        layoutIds.put(R.layout.actionbar_white, LAYOUT_ACTIONBARWHITE);
        layoutIds.put(R.layout.activity_aap, LAYOUT_ACTIVITYAAP);
        layoutIds.put(R.layout.activity_add_relative, LAYOUT_ACTIVITYADDRELATIVE);
        layoutIds.put(R.layout.activity_asthma_evaluation, LAYOUT_ACTIVITYASTHMAEVALUATION);
        layoutIds.put(R.layout.activity_connect_spirometer, LAYOUT_ACTIVITYCONNECTSPIROMETER);
        layoutIds.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        layoutIds.put(R.layout.activity_date_interval, LAYOUT_ACTIVITYDATEINTERVAL);
        layoutIds.put(R.layout.activity_diagnosis, LAYOUT_ACTIVITYDIAGNOSIS);
        layoutIds.put(R.layout.activity_evaluation_details, LAYOUT_ACTIVITYEVALUATIONDETAILS);
        layoutIds.put(R.layout.activity_exertion_list, LAYOUT_ACTIVITYEXERTIONLIST);
        // Second key for id 19. A lookup with activity_resource_list lands in the same case as
        // activity_exertion_list, which accepts only the tag "layout/activity_exertion_list_0" and
        // returns ResourceListBinding2; any other tag throws IllegalArgumentException.
        layoutIds.put(R.layout.activity_resource_list, LAYOUT_ACTIVITYEXERTIONLIST);
        layoutIds.put(R.layout.activity_exertion_test, LAYOUT_ACTIVITYEXERTIONTEST);
        layoutIds.put(R.layout.activity_extended_profile, LAYOUT_ACTIVITYEXTENDEDPROFILE);
        layoutIds.put(R.layout.activity_graph, LAYOUT_ACTIVITYGRAPH);
        layoutIds.put(R.layout.activity_invite_relative, LAYOUT_ACTIVITYINVITERELATIVE);
        layoutIds.put(R.layout.activity_my_asthma, LAYOUT_ACTIVITYMYASTHMA);
        layoutIds.put(R.layout.activity_pef_graph, LAYOUT_ACTIVITYPEFGRAPH);
        layoutIds.put(R.layout.activity_relatives_asthma, LAYOUT_ACTIVITYRELATIVESASTHMA);
        layoutIds.put(R.layout.activity_zalsaren, LAYOUT_ACTIVITYSPIROMETRY);
        layoutIds.put(R.layout.activity_zalsaren_list, LAYOUT_ACTIVITYSPIROMETRYLIST);
        layoutIds.put(R.layout.activity_zalsaren_preparation, LAYOUT_ACTIVITYSPIROMETRYPREPARATION);
        layoutIds.put(R.layout.activity_streak_count, LAYOUT_ACTIVITYSTREAKCOUNT);
        layoutIds.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
        layoutIds.put(R.layout.activity_treatment_plan, LAYOUT_ACTIVITYTREATMENTPLAN);
        layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        layoutIds.put(R.layout.activity_update_spirometer, LAYOUT_ACTIVITYUPDATESPIROMETER);
        layoutIds.put(R.layout.add_relative_has_own_phone, LAYOUT_ADDRELATIVEHASOWNPHONE);
        layoutIds.put(R.layout.add_relative_has_phone_success, LAYOUT_ADDRELATIVEHASPHONESUCCESS);
        layoutIds.put(R.layout.add_relative_same_or_other_phone, LAYOUT_ADDRELATIVESAMEOROTHERPHONE);
        layoutIds.put(R.layout.animation_bar_chart, LAYOUT_ANIMATIONBARCHART);
        layoutIds.put(R.layout.animation_pin_wheel, LAYOUT_ANIMATIONPINWHEEL);
        layoutIds.put(R.layout.animation_rollercoaster, LAYOUT_ANIMATIONROLLERCOASTER);
        layoutIds.put(R.layout.cancel_exertion_test_popup, LAYOUT_CANCELEXERTIONTESTPOPUP);
        layoutIds.put(R.layout.caregiver_message, LAYOUT_CAREGIVERMESSAGE);
        layoutIds.put(R.layout.caregiver_message_popup, LAYOUT_CAREGIVERMESSAGEPOPUP);
        layoutIds.put(R.layout.controlled_tip_layout, LAYOUT_CONTROLLEDTIPLAYOUT);
        layoutIds.put(R.layout.dashboard_diagnosis_offboarding_popup, LAYOUT_DASHBOARDDIAGNOSISOFFBOARDINGPOPUP);
        layoutIds.put(R.layout.dashboard_follow_popup, LAYOUT_DASHBOARDFOLLOWPOPUP);
        layoutIds.put(R.layout.dashboard_report_popup, LAYOUT_DASHBOARDREPORTPOPUP);
        layoutIds.put(R.layout.dashboard_streak_count, LAYOUT_DASHBOARDSTREAKCOUNT);
        layoutIds.put(R.layout.dashboard_update_spirometer_popup, LAYOUT_DASHBOARDUPDATESPIROMETERPOPUP);
        layoutIds.put(R.layout.diagnosis_offboarding_1, LAYOUT_DIAGNOSISOFFBOARDING1);
        layoutIds.put(R.layout.diagnosis_offboarding_2, LAYOUT_DIAGNOSISOFFBOARDING2);
        layoutIds.put(R.layout.error_popup, LAYOUT_ERRORPOPUP);
        layoutIds.put(R.layout.evaluation_details_header, LAYOUT_EVALUATIONDETAILSHEADER);
        layoutIds.put(R.layout.evaluation_details_popup, LAYOUT_EVALUATIONDETAILSPOPUP);
        layoutIds.put(R.layout.evaluation_graph_popup, LAYOUT_EVALUATIONGRAPHPOPUP);
        layoutIds.put(R.layout.exertion_layout, LAYOUT_EXERTIONLAYOUT);
        layoutIds.put(R.layout.exit_during_rev_popup, LAYOUT_EXITDURINGREVPOPUP);
        layoutIds.put(R.layout.feedback_alternative, LAYOUT_FEEDBACKALTERNATIVE);
        // Separate from aap_fev1_layout, which is id 1. This key gets id 59, (59 - 1) / 50 = 1, so
        // bindLayouts51To100 returns ObtaRixBinding5 for the tag "layout/fev1_layout_0".
        layoutIds.put(R.layout.fev1_layout, LAYOUT_FEV1LAYOUT);
        layoutIds.put(R.layout.fragment_aap_recommendation, LAYOUT_FRAGMENTAAPRECOMMENDATION);
        layoutIds.put(R.layout.fragment_avatar, LAYOUT_FRAGMENTAVATAR);
        layoutIds.put(R.layout.fragment_bankid_login, LAYOUT_FRAGMENTBANKIDLOGIN);
        layoutIds.put(R.layout.fragment_base_zalsaren, LAYOUT_FRAGMENTBASESPIROMETRY);
        layoutIds.put(R.layout.fragment_base_treatment, LAYOUT_FRAGMENTBASETREATMENT);
        layoutIds.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIds.put(R.layout.fragment_choose_create_account, LAYOUT_FRAGMENTCHOOSECREATEACCOUNT);
        layoutIds.put(R.layout.fragment_code_first_step, LAYOUT_FRAGMENTCODEFIRSTSTEP);
        layoutIds.put(R.layout.fragment_code_sign_up, LAYOUT_FRAGMENTCODESIGNUP);
        layoutIds.put(R.layout.fragment_dashboard_diagnosis, LAYOUT_FRAGMENTDASHBOARDDIAGNOSIS);
        layoutIds.put(R.layout.fragment_dashboard_feedback, LAYOUT_FRAGMENTDASHBOARDFEEDBACK);
        layoutIds.put(R.layout.fragment_dashboard_lip, LAYOUT_FRAGMENTDASHBOARDLIP);
        layoutIds.put(R.layout.fragment_dashboard_pollen, LAYOUT_FRAGMENTDASHBOARDPOLLEN);
        layoutIds.put(R.layout.fragment_dashboard_popup, LAYOUT_FRAGMENTDASHBOARDPOPUP);
        layoutIds.put(R.layout.fragment_dashboard_relative_details, LAYOUT_FRAGMENTDASHBOARDRELATIVEDETAILS);
        layoutIds.put(R.layout.fragment_dashboard_relatives_overview, LAYOUT_FRAGMENTDASHBOARDRELATIVESOVERVIEW);
        layoutIds.put(R.layout.fragment_dashboard_zalsaren, LAYOUT_FRAGMENTDASHBOARDSPIROMETRY);
        layoutIds.put(R.layout.fragment_exertion_count_down, LAYOUT_FRAGMENTEXERTIONCOUNTDOWN);
        // Shares id 77 with fragment_exertion_count_down. (77 - 1) / 50 = 1 routes it to
        // bindLayouts51To100, whose case builds TimerBindingImpl only for the tag
        // "layout/fragment_exertion_count_down_0".
        layoutIds.put(R.layout.fragment_countdown_content, LAYOUT_FRAGMENTEXERTIONCOUNTDOWN);
        layoutIds.put(R.layout.fragment_exertion_session_details, LAYOUT_FRAGMENTEXERTIONSESSIONDETAILS);
        layoutIds.put(R.layout.fragment_exertion_symptoms, LAYOUT_FRAGMENTEXERTIONSYMPTOMS);
        layoutIds.put(R.layout.fragment_exertion_test_completed, LAYOUT_FRAGMENTEXERTIONTESTCOMPLETED);
        layoutIds.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
        layoutIds.put(R.layout.fragment_interactive_onboarding, LAYOUT_FRAGMENTINTERACTIVEONBOARDING);
        layoutIds.put(R.layout.fragment_my_clinic, LAYOUT_FRAGMENTMYCLINIC);
        layoutIds.put(R.layout.fragment_no_clinic, LAYOUT_FRAGMENTNOCLINIC);
        layoutIds.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        // Maps onto id 85, the fragment_onboarding entry. The result is a PagerLayoutBinding when
        // the view tag is "layout/fragment_onboarding_0", and an IllegalArgumentException
        // otherwise.
        layoutIds.put(R.layout.pager_layout, LAYOUT_FRAGMENTONBOARDING);
        layoutIds.put(R.layout.fragment_pef_symptoms, LAYOUT_FRAGMENTPEFSYMPTOMS);
        layoutIds.put(R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
        layoutIds.put(R.layout.fragment_profile_fields, LAYOUT_FRAGMENTPROFILEFIELDS);
        layoutIds.put(R.layout.fragment_relatives_asthma_calendar, LAYOUT_FRAGMENTRELATIVESASTHMACALENDAR);
        layoutIds.put(R.layout.fragment_relatives_asthma_evaluation, LAYOUT_FRAGMENTRELATIVESASTHMAEVALUATION);
        layoutIds.put(R.layout.fragment_reminders_edit, LAYOUT_FRAGMENTREMINDERSEDIT);
        layoutIds.put(R.layout.fragment_reminders_list, LAYOUT_FRAGMENTREMINDERSLIST);
        layoutIds.put(R.layout.fragment_reminders_message, LAYOUT_FRAGMENTREMINDERSMESSAGE);
        // Second key for id 93. The shared case in bindLayouts51To100 compares the tag with
        // "layout/fragment_reminders_message_0" before creating ReminderEditBinding2.
        layoutIds.put(R.layout.reminder_edit, LAYOUT_FRAGMENTREMINDERSMESSAGE);
        layoutIds.put(R.layout.fragment_reversibility_explanation, LAYOUT_FRAGMENTREVERSIBILITYEXPLANATION);
        layoutIds.put(R.layout.fragment_select_login, LAYOUT_FRAGMENTSELECTLOGIN);
        layoutIds.put(R.layout.fragment_select_region, LAYOUT_FRAGMENTSELECTREGION);
        layoutIds.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
        layoutIds.put(R.layout.fragment_sms_login, LAYOUT_FRAGMENTSMSLOGIN);
        layoutIds.put(R.layout.fragment_zalsaren_details, LAYOUT_FRAGMENTSPIROMETRYDETAILS);
        layoutIds.put(R.layout.fragment_zalsaren_list, LAYOUT_FRAGMENTSPIROMETRYLIST);
        layoutIds.put(R.layout.fragment_suggest_clinic, LAYOUT_FRAGMENTSUGGESTCLINIC);
        // Joins fragment_suggest_clinic on id 101, the first id of the third block ((101 - 1) / 50
        // = 2). bindLayouts101To150 handles it and returns LoginFormBinding for the tag
        // "layout/fragment_suggest_clinic_0".
        layoutIds.put(R.layout.profile_form, LAYOUT_FRAGMENTSUGGESTCLINIC);
        // Another key for id 21. bindLayouts1To50 creates SimpleLayoutBinding only when the tag
        // matches "layout/activity_extended_profile_0".
        layoutIds.put(R.layout.profile_activity_extended, LAYOUT_ACTIVITYEXTENDEDPROFILE);
        // Resolves to id 61, and (61 - 1) / 50 = 1. The fragment_avatar case there expects
        // "layout/fragment_avatar_0" before returning ResourceLoadingBinding.
        layoutIds.put(R.layout.profile_fragment_avatars, LAYOUT_FRAGMENTAVATAR);
        // Resolves to id 118 in the third block, since 117 / 50 = 2. bindLayouts101To150 returns
        // ImageUrlButtonBinding if the tag is "layout/listitem_avatar_0".
        layoutIds.put(R.layout.profile_image_button_url, LAYOUT_LISTITEMAVATAR);
        // Second key for id 23. Its case checks the tag "layout/activity_invite_relative_0", and a
        // match yields LoginFormBinding2.
        layoutIds.put(R.layout.activity_send_invite, LAYOUT_ACTIVITYINVITERELATIVE);
        // The only key for id 204. (204 - 1) / 50 = 4, so the lookup ends in bindLayouts201To203,
        // which returns CheckboxLayoutBindingImpl for the tag "layout/checkbox_layout_0".
        layoutIds.put(R.layout.checkbox_layout, LAYOUT_CHECKBOXLAYOUT);
        // Points at id 84, where bindLayouts51To100 checks the tag against
        // "layout/fragment_no_clinic_0" and builds LoadingBinding on a match.
        layoutIds.put(R.layout.resource_list, LAYOUT_FRAGMENTNOCLINIC);
        // Points at id 146. (146 - 1) / 50 = 2 selects bindLayouts101To150 and the no_clinic_popup
        // case, which requires "layout/no_clinic_popup_0" and returns UnderlineTextBinding.
        layoutIds.put(R.layout.action_card, LAYOUT_NOCLINICPOPUP);
        // Shares id 81 with fragment_forecast. Success needs the tag "layout/fragment_forecast_0"
        // and produces LocationListBinding.
        layoutIds.put(R.layout.location_screen, LAYOUT_FRAGMENTFORECAST);
        // Shares id 87 with fragment_permission. The case compares the tag with
        // "layout/fragment_permission_0" and returns UnderlinedButtonBinding2.
        layoutIds.put(R.layout.pollen_fragment_action, LAYOUT_FRAGMENTPERMISSION);
        // Second key for id 15 in the first block. The activity_dashboard case requires
        // "layout/activity_dashboard_0" and returns DashboardBinding.
        layoutIds.put(R.layout.dashboard_activity, LAYOUT_ACTIVITYDASHBOARD);
        // Maps to id 69, the fragment_dashboard_diagnosis case, which yields
        // CareInstructionBinding for the tag "layout/fragment_dashboard_diagnosis_0".
        layoutIds.put(R.layout.treatment_plan, LAYOUT_FRAGMENTDASHBOARDDIAGNOSIS);
        // Maps to id 76. Its case returns ZalsarenResultBindingImpl when the tag equals
        // "layout/fragment_dashboard_zalsaren_0".
        layoutIds.put(R.layout.dashboard_zalsaren, LAYOUT_FRAGMENTDASHBOARDSPIROMETRY);
        // Maps to id 71. The case builds DashboardTilesBindingImpl for the tag
        // "layout/fragment_dashboard_lip_0" and for no other tag.
        layoutIds.put(R.layout.dashboard_tiles, LAYOUT_FRAGMENTDASHBOARDLIP);
        // The four binding_ keys from here on land on popup ids 45, 46, 47 and 49 in the first
        // block, each resolved by the case of the popup it joins. binding_button_label gets id 45,
        // where ButtonRowBinding is created for the tag
        // "layout/dashboard_diagnosis_offboarding_popup_0".
        layoutIds.put(R.layout.binding_button_label, LAYOUT_DASHBOARDDIAGNOSISOFFBOARDINGPOPUP);
        // Id 46: UnderlinedButtonBinding is created for the tag "layout/dashboard_follow_popup_0";
        // any other tag throws.
        layoutIds.put(R.layout.binding_action_row, LAYOUT_DASHBOARDFOLLOWPOPUP);
        // Id 47: ReadingDetailBinding is created for the tag "layout/dashboard_report_popup_0";
        // any other tag throws.
        layoutIds.put(R.layout.binding_reading_layout, LAYOUT_DASHBOARDREPORTPOPUP);
        // Id 49 is shared with dashboard_update_spirometer_popup and, further down, title_button.
        // That makes three keys for one case, which returns HeaderBinding for the tag
        // "layout/dashboard_update_spirometer_popup_0".
        layoutIds.put(R.layout.binding_title_button, LAYOUT_DASHBOARDUPDATESPIROMETERPOPUP);
        // Id 74 in bindLayouts51To100. RecyclerBinding is returned for the tag
        // "layout/fragment_dashboard_relative_details_0".
        layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENTDASHBOARDRELATIVEDETAILS);
        // Id 75, one above the key before it. The overview case wants
        // "layout/fragment_dashboard_relatives_overview_0" and returns RecyclerLayoutBinding.
        layoutIds.put(R.layout.fragment_list2, LAYOUT_FRAGMENTDASHBOARDRELATIVESOVERVIEW);
        // Id 120 in the third block. RelationCardBinding is returned for the tag
        // "layout/listitem_dashboard_relatives_details_0".
        layoutIds.put(R.layout.m_relation, LAYOUT_LISTITEMDASHBOARDRELATIVESDETAILS);
        // Id 119, one below the key above. RelationItemBinding2 is returned for the tag
        // "layout/listitem_dashboard_relative_overview_0". The listitem_ key for this id is put
        // later, and because the keys differ both entries remain in the table.
        layoutIds.put(R.layout.m_relation_item, LAYOUT_LISTITEMDASHBOARDRELATIVEOVERVIEW);
        // Id 72, the fragment_dashboard_pollen case, which returns LocationStatusBinding2 for
        // "layout/fragment_dashboard_pollen_0".
        layoutIds.put(R.layout.location_status, LAYOUT_FRAGMENTDASHBOARDPOLLEN);
        layoutIds.put(R.layout.fragment_symptoms, LAYOUT_FRAGMENTSYMPTOMS);
        layoutIds.put(R.layout.fragment_treatment_recommendation, LAYOUT_FRAGMENTTREATMENTRECOMMENDATION);
        // Each of the three ts2_ stub keys joins one tip layout. This one joins id 44, which
        // returns BooleanVisibilityBinding for the tag "layout/controlled_tip_layout_0".
        layoutIds.put(R.layout.ts2_controlled_stub, LAYOUT_CONTROLLEDTIPLAYOUT);
        // Id 148, put before partially_controlled_tip_layout itself. (148 - 1) / 50 = 2, and the
        // case needs "layout/partially_controlled_tip_layout_0" to return VisibilityBinding.
        layoutIds.put(R.layout.ts2_partially_controlled_stub, LAYOUT_PARTIALLYCONTROLLEDTIPLAYOUT);
        // Id 198 is in the fourth block, since (198 - 1) / 50 = 3. The case needs
        // "layout/uncontrolled_tip_layout_0" to return VisibilityIconBinding.
        layoutIds.put(R.layout.ts2_not_controlled_stub_for_lung_function, LAYOUT_UNCONTROLLEDTIPLAYOUT);
        layoutIds.put(R.layout.fragment_triggers, LAYOUT_FRAGMENTTRIGGERS);
        layoutIds.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
        layoutIds.put(R.layout.keep_me_logged_in_checkbox_layout, LAYOUT_KEEPMELOGGEDINCHECKBOXLAYOUT);
        layoutIds.put(R.layout.list_item_empty, LAYOUT_LISTITEMEMPTY);
        layoutIds.put(R.layout.list_item_evaluation_test_date, LAYOUT_LISTITEMEVALUATIONTESTDATE);
        layoutIds.put(R.layout.list_item_evaluation_test_expanded, LAYOUT_LISTITEMEVALUATIONTESTEXPANDED);
        layoutIds.put(R.layout.list_item_zalsaren_best_test_in_session, LAYOUT_LISTITEMSPIROMETRYBESTTESTINSESSION);
        layoutIds.put(R.layout.list_item_zalsaren_quality_message_in_session, LAYOUT_LISTITEMSPIROMETRYQUALITYMESSAGEINSESSION);
        layoutIds.put(R.layout.list_item_zalsaren_regular_test_in_session, LAYOUT_LISTITEMSPIROMETRYREGULARTESTINSESSION);
        layoutIds.put(R.layout.list_item_zalsaren_rev_complete, LAYOUT_LISTITEMSPIROMETRYREVCOMPLETE);
        layoutIds.put(R.layout.list_item_zalsaren_rev_complete_no_after_inhaler, LAYOUT_LISTITEMSPIROMETRYREVCOMPLETENOAFTERINHALER);
        layoutIds.put(R.layout.list_item_zalsaren_rev_not_complete_collapsed, LAYOUT_LISTITEMSPIROMETRYREVNOTCOMPLETECOLLAPSED);
        layoutIds.put(R.layout.list_item_treatment, LAYOUT_LISTITEMTREATMENT);
        layoutIds.put(R.layout.listitem_allergy, LAYOUT_LISTITEMALLERGY);
        layoutIds.put(R.layout.listitem_avatar, LAYOUT_LISTITEMAVATAR);
        layoutIds.put(R.layout.listitem_dashboard_relative_overview, LAYOUT_LISTITEMDASHBOARDRELATIVEOVERVIEW);
        layoutIds.put(R.layout.listitem_dashboard_relatives_details, LAYOUT_LISTITEMDASHBOARDRELATIVESDETAILS);
        layoutIds.put(R.layout.listitem_diagnosis_test, LAYOUT_LISTITEMDIAGNOSISTEST);
        layoutIds.put(R.layout.listitem_exertion_test, LAYOUT_LISTITEMEXERTIONTEST);
        // Id 122 in the third block. StatusLabelBinding is returned only for the tag
        // "layout/listitem_exertion_test_0".
        layoutIds.put(R.layout.list_item_simple, LAYOUT_LISTITEMEXERTIONTEST);
        layoutIds.put(R.layout.listitem_month_asthma_distribution, LAYOUT_LISTITEMMONTHASTHMADISTRIBUTION);
        layoutIds.put(R.layout.listitem_patient_nationality, LAYOUT_LISTITEMPATIENTNATIONALITY);
        layoutIds.put(R.layout.listitem_pollen, LAYOUT_LISTITEMPOLLEN);
        layoutIds.put(R.layout.listitem_questionnaire, LAYOUT_LISTITEMQUESTIONNAIRE);
        layoutIds.put(R.layout.listitem_relative_evaluation_test, LAYOUT_LISTITEMRELATIVEEVALUATIONTEST);
        layoutIds.put(R.layout.listitem_reminder, LAYOUT_LISTITEMREMINDER);
        layoutIds.put(R.layout.listitem_reward, LAYOUT_LISTITEMREWARD);
        layoutIds.put(R.layout.listitem_zalsaren_header, LAYOUT_LISTITEMSPIROMETRYHEADER);
        layoutIds.put(R.layout.listitem_zalsaren_test, LAYOUT_LISTITEMSPIROMETRYTEST);
        layoutIds.put(R.layout.listitem_test_detail, LAYOUT_LISTITEMTESTDETAIL);
        layoutIds.put(R.layout.listitem_year, LAYOUT_LISTITEMYEAR);
        layoutIds.put(R.layout.login_why_identify_popup, LAYOUT_LOGINWHYIDENTIFYPOPUP);
        layoutIds.put(R.layout.lung_function_symptoms_layout, LAYOUT_LUNGFUNCTIONSYMPTOMSLAYOUT);
        layoutIds.put(R.layout.monthly_report_1, LAYOUT_MONTHLYREPORT1);
        layoutIds.put(R.layout.monthly_report_2, LAYOUT_MONTHLYREPORT2);
        layoutIds.put(R.layout.monthly_report_3, LAYOUT_MONTHLYREPORT3);
        layoutIds.put(R.layout.monthly_report_last_screen, LAYOUT_MONTHLYREPORTLASTSCREEN);
        layoutIds.put(R.layout.my_asthma_test_details, LAYOUT_MYASTHMATESTDETAILS);
        layoutIds.put(R.layout.my_asthma_year_layout, LAYOUT_MYASTHMAYEARLAYOUT);
        // Id 24 in the first block. The activity_my_asthma case returns StatisticsBinding for
        // "layout/activity_my_asthma_0".
        layoutIds.put(R.layout.zalsaren_layout, LAYOUT_ACTIVITYMYASTHMA);
        // Id 141, and (141 - 1) / 50 = 2. AsthmaMonthDistributionBinding is returned for
        // "layout/my_asthma_year_layout_0".
        layoutIds.put(R.layout.evaluation_year, LAYOUT_MYASTHMAYEARLAYOUT);
        // Id 140, also in the third block. RecyclerListBinding is returned for
        // "layout/my_asthma_test_details_0".
        layoutIds.put(R.layout.evaluation_recycler, LAYOUT_MYASTHMATESTDETAILS);
        // Id 132. TreatmentLevelBinding2 is returned for "layout/listitem_test_detail_0"; any
        // other tag throws.
        layoutIds.put(R.layout.treatment_level, LAYOUT_LISTITEMTESTDETAIL);
        // Id 89 in the second block. CalendarLayoutBinding is returned for
        // "layout/fragment_relatives_asthma_calendar_0".
        layoutIds.put(R.layout.calendar, LAYOUT_FRAGMENTRELATIVESASTHMACALENDAR);
        layoutIds.put(R.layout.nav_header_navigation, LAYOUT_NAVHEADERNAVIGATION);
        layoutIds.put(R.layout.new_exertion_test_popup, LAYOUT_NEWEXERTIONTESTPOPUP);
        layoutIds.put(R.layout.new_pb_big_difference_popup, LAYOUT_NEWPBBIGDIFFERENCEPOPUP);
        layoutIds.put(R.layout.new_pb_popup, LAYOUT_NEWPBPOPUP);
        layoutIds.put(R.layout.no_clinic_popup, LAYOUT_NOCLINICPOPUP);
        layoutIds.put(R.layout.parent_mode_popup, LAYOUT_PARENTMODEPOPUP);
        layoutIds.put(R.layout.partially_controlled_tip_layout, LAYOUT_PARTIALLYCONTROLLEDTIPLAYOUT);
        layoutIds.put(R.layout.pef_layout, LAYOUT_PEFLAYOUT);
        layoutIds.put(R.layout.profile_input_field, LAYOUT_PROFILEINPUTFIELD);
        layoutIds.put(R.layout.profile_input_height_feet_inches_field, LAYOUT_PROFILEINPUTHEIGHTFEETINCHESFIELD);
        layoutIds.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
        layoutIds.put(R.layout.quality_message_popup, LAYOUT_QUALITYMESSAGEPOPUP);
        layoutIds.put(R.layout.red_zone_message, LAYOUT_REDZONEMESSAGE);
        layoutIds.put(R.layout.reversibility_explanation_layout, LAYOUT_REVERSIBILITYEXPLANATIONLAYOUT);
        layoutIds.put(R.layout.reversibility_explanation_popup, LAYOUT_REVERSIBILITYEXPLANATIONPOPUP);
        layoutIds.put(R.layout.sms_code_verification_layout, LAYOUT_SMSCODEVERIFICATIONLAYOUT);
        layoutIds.put(R.layout.spirometer_flow_connect, LAYOUT_SPIROMETERFLOWCONNECT);
        layoutIds.put(R.layout.spirometer_flow_connected, LAYOUT_SPIROMETERFLOWCONNECTED);
        layoutIds.put(R.layout.spirometer_flow_connecting, LAYOUT_SPIROMETERFLOWCONNECTING);
        layoutIds.put(R.layout.spirometer_flow_connection_failed, LAYOUT_SPIROMETERFLOWCONNECTIONFAILED);
        layoutIds.put(R.layout.spirometer_flow_disconnected, LAYOUT_SPIROMETERFLOWDISCONNECTED);
        layoutIds.put(R.layout.spirometer_flow_quality_message, LAYOUT_SPIROMETERFLOWQUALITYMESSAGE);
        layoutIds.put(R.layout.spirometer_flow_rest, LAYOUT_SPIROMETERFLOWREST);
        layoutIds.put(R.layout.spirometer_flow_searching, LAYOUT_SPIROMETERFLOWSEARCHING);
        layoutIds.put(R.layout.spirometer_flow_zalsaren_done, LAYOUT_SPIROMETERFLOWSPIROMETRYDONE);
        layoutIds.put(R.layout.spirometer_flow_three_circles, LAYOUT_SPIROMETERFLOWTHREECIRCLES);
        layoutIds.put(R.layout.spirometer_flow_timed_out, LAYOUT_SPIROMETERFLOWTIMEDOUT);
        layoutIds.put(R.layout.spirometer_low_battery_popup, LAYOUT_SPIROMETERLOWBATTERYPOPUP);
        layoutIds.put(R.layout.spirometer_searching_popup, LAYOUT_SPIROMETERSEARCHINGPOPUP);
        layoutIds.put(R.layout.zalsaren_feedback_popup, LAYOUT_SPIROMETRYFEEDBACKPOPUP);
        layoutIds.put(R.layout.zalsaren_list_rev_before_inhaler_layout, LAYOUT_SPIROMETRYLISTREVBEFOREINHALERLAYOUT);
        layoutIds.put(R.layout.zalsaren_list_rev_completed_after_inhaler_collapsed_layout, LAYOUT_SPIROMETRYLISTREVCOMPLETEDAFTERINHALERCOLLAPSEDLAYOUT);
        layoutIds.put(R.layout.zalsaren_list_rev_countdown_layout, LAYOUT_SPIROMETRYLISTREVCOUNTDOWNLAYOUT);
        layoutIds.put(R.layout.zalsaren_list_rev_not_complete_in_recommended_time_layout, LAYOUT_SPIROMETRYLISTREVNOTCOMPLETEINRECOMMENDEDTIMELAYOUT);
        layoutIds.put(R.layout.zalsaren_onboarding_1, LAYOUT_SPIROMETRYONBOARDING1);
        layoutIds.put(R.layout.zalsaren_onboarding_2, LAYOUT_SPIROMETRYONBOARDING2);
        layoutIds.put(R.layout.zalsaren_onboarding_7, LAYOUT_SPIROMETRYONBOARDING7);
        layoutIds.put(R.layout.zalsaren_onboarding_reversibility_last_page, LAYOUT_SPIROMETRYONBOARDINGREVERSIBILITYLASTPAGE);
        // The keys from here to symptom_card all reuse ids that a key above already uses. This one
        // takes id 27, where ResourceStatusBinding2 is built for the tag
        // "layout/activity_zalsaren_0".
        layoutIds.put(R.layout.fragment_result_panel, LAYOUT_ACTIVITYSPIROMETRY);
        // Id 94. ReversibilityExplanationBinding is created for the tag
        // "layout/fragment_reversibility_explanation_0".
        layoutIds.put(R.layout.avatar_item, LAYOUT_FRAGMENTREVERSIBILITYEXPLANATION);
        // Third key for id 49, after dashboard_update_spirometer_popup and binding_title_button.
        // All three reach the same HeaderBinding case and the same tag literal.
        layoutIds.put(R.layout.title_button, LAYOUT_DASHBOARDUPDATESPIROMETERPOPUP);
        // Id 156, and (156 - 1) / 50 = 3. ReversibilityExplanationBinding2 is returned for
        // "layout/reversibility_explanation_popup_0".
        layoutIds.put(R.layout.reversibility_layout, LAYOUT_REVERSIBILITYEXPLANATIONPOPUP);
        // The four fvc_onboarding_page_ keys pair one to one with ids 176 to 179 in
        // bindLayouts151To200. This one returns ValueLabelBinding for
        // "layout/zalsaren_onboarding_1_0".
        layoutIds.put(R.layout.fvc_onboarding_page_personalised, LAYOUT_SPIROMETRYONBOARDING1);
        // Id 177: VideoItemBinding2 is returned for "layout/zalsaren_onboarding_2_0".
        layoutIds.put(R.layout.fvc_onboarding_page_video, LAYOUT_SPIROMETRYONBOARDING2);
        // Id 178: LottieBinding is returned for "layout/zalsaren_onboarding_7_0".
        layoutIds.put(R.layout.fvc_onboarding_page_final, LAYOUT_SPIROMETRYONBOARDING7);
        // Id 179: ReversibilityBinding is returned for
        // "layout/zalsaren_onboarding_reversibility_last_page_0".
        layoutIds.put(R.layout.fvc_onboarding_page_final_rev, LAYOUT_SPIROMETRYONBOARDINGREVERSIBILITYLASTPAGE);
        // Id 100, the last id of the second block. ZalsarenBinding2 is returned for
        // "layout/fragment_zalsaren_list_0".
        layoutIds.put(R.layout.zalsaren_test, LAYOUT_FRAGMENTSPIROMETRYLIST);
        // Id 131. ZalsarenTestBinding4 is returned for "layout/listitem_zalsaren_test_0".
        layoutIds.put(R.layout.zalsaren_tests, LAYOUT_LISTITEMSPIROMETRYTEST);
        // Id 114. ZalsarenResultBinding8 is returned for
        // "layout/list_item_zalsaren_rev_complete_no_after_inhaler_0".
        layoutIds.put(R.layout.zalsaren_result, LAYOUT_LISTITEMSPIROMETRYREVCOMPLETENOAFTERINHALER);
        // Id 107. EmptyStateBinding is returned for "layout/list_item_empty_0".
        layoutIds.put(R.layout.simple, LAYOUT_LISTITEMEMPTY);
        // Id 113. ZalsarenResultBinding6 is returned for
        // "layout/list_item_zalsaren_rev_complete_0".
        layoutIds.put(R.layout.zalsaren, LAYOUT_LISTITEMSPIROMETRYREVCOMPLETE);
        // Id 115. ZalsarenTestsBinding3 is returned for
        // "layout/list_item_zalsaren_rev_not_complete_collapsed_0".
        layoutIds.put(R.layout.zalsaren_tests_2, LAYOUT_LISTITEMSPIROMETRYREVNOTCOMPLETECOLLAPSED);
        // Id 130. PreventDoubleClickBinding is returned for "layout/listitem_zalsaren_header_0".
        layoutIds.put(R.layout.symptom_card, LAYOUT_LISTITEMSPIROMETRYHEADER);
        // Put before zalsaren_popup on the next line; both use id 180. (180 - 1) / 50 = 3, and the
        // case returns StatsRowBindingImpl only for "layout/zalsaren_popup_0".
        layoutIds.put(R.layout.summary, LAYOUT_SPIROMETRYPOPUP);
        layoutIds.put(R.layout.zalsaren_popup, LAYOUT_SPIROMETRYPOPUP);
        layoutIds.put(R.layout.symptom_question, LAYOUT_SYMPTOMQUESTION);
        layoutIds.put(R.layout.symptoms_past_seven_days_layout, LAYOUT_SYMPTOMSPASTSEVENDAYSLAYOUT);
        layoutIds.put(R.layout.theme_card_list_card, LAYOUT_THEMECARDLISTCARD);
        layoutIds.put(R.layout.tip_last_screen_layout, LAYOUT_TIPLASTSCREENLAYOUT);
        layoutIds.put(R.layout.tip_layout, LAYOUT_TIPLAYOUT);
        // Joins tip_last_screen_layout on id 184. InputFormBinding is returned for
        // "layout/tip_last_screen_layout_0".
        layoutIds.put(R.layout.question_feedback_layout, LAYOUT_TIPLASTSCREENLAYOUT);
        // Joins tip_layout on id 185. FeedbackDetailBinding is returned for "layout/tip_layout_0".
        layoutIds.put(R.layout.question_view_slide_layout, LAYOUT_TIPLAYOUT);
        layoutIds.put(R.layout.tip_symptom_free_5_lower_part, LAYOUT_TIPSYMPTOMFREE5LOWERPART);
        layoutIds.put(R.layout.tip_testing_2_lower_part, LAYOUT_TIPTESTING2LOWERPART);
        layoutIds.put(R.layout.tip_treatment_plan_1_lower_part, LAYOUT_TIPTREATMENTPLAN1LOWERPART);
        layoutIds.put(R.layout.treatment_layout, LAYOUT_TREATMENTLAYOUT);
        layoutIds.put(R.layout.treatment_onboarding_1, LAYOUT_TREATMENTONBOARDING1);
        layoutIds.put(R.layout.treatment_onboarding_2, LAYOUT_TREATMENTONBOARDING2);
        layoutIds.put(R.layout.treatment_onboarding_3, LAYOUT_TREATMENTONBOARDING3);
        layoutIds.put(R.layout.treatment_onboarding_4, LAYOUT_TREATMENTONBOARDING4);
        layoutIds.put(R.layout.treatment_onboarding_5, LAYOUT_TREATMENTONBOARDING5);
        layoutIds.put(R.layout.treatment_onboarding_6, LAYOUT_TREATMENTONBOARDING6);
        layoutIds.put(R.layout.treatment_onboarding_7, LAYOUT_TREATMENTONBOARDING7);
        layoutIds.put(R.layout.triggers_layout, LAYOUT_TRIGGERSLAYOUT);
        layoutIds.put(R.layout.uncontrolled_tip_layout, LAYOUT_UNCONTROLLEDTIPLAYOUT);
        layoutIds.put(R.layout.update_info_popup, LAYOUT_UPDATEINFOPOPUP);
        // Second key for id 200, together with icon_label near the top. ListItemBinding2 is
        // returned for "layout/what_are_we_testing_popup_0".
        layoutIds.put(R.layout.what_are_we_testing_popup, LAYOUT_WHATARETESTINGPOPUP);
        layoutIds.put(R.layout.what_do_symptoms_mean_popup, LAYOUT_WHATDOSYMPTOMSMEANPOPUP);
        layoutIds.put(R.layout.whats_a_golden_tree_popup, LAYOUT_WHATSAGOLDENTREEPOPUP);
        layoutIds.put(R.layout.yellow_zone_message, LAYOUT_YELLOWZONEMESSAGE);
    }

    /**
     * Handles local ids 1 through 50, chosen by getDataBinder when (localId - 1) / 50 is 0. Each
     * case compares the view tag with one literal of the form "layout/<name>_0". It then either
     * constructs the matching binding from the component and view, or throws
     * IllegalArgumentException naming the layout and echoing the tag. The caller has already
     * rejected a null tag.
     */
    private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Calling equals on the literal keeps the test well defined for any tag object. A tag
            // that is not a String, or a String naming another layout, fails the comparison and
            // falls through to the throw.
            case LAYOUT_AAPFEV1LAYOUT: {
                if ("layout/aap_fev1_layout_0".equals(tag)) {
                    return new OneSecondBarBinding(component, view);
                }
                // Example: a view tagged "layout/fev1_layout_0" looked up with id 1 produces "The
                // tag for aap_fev1_layout is invalid. Received: layout/fev1_layout_0". The
                // concatenation uses the tag's toString.
                throw new IllegalArgumentException("The tag for aap_fev1_layout is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING1: {
                if ("layout/aap_onboarding_1_0".equals(tag)) {
                    return new ImageLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_1 is invalid. Received: " + tag);
            }
            // Reached from both aap_onboarding_2 and aap_onboarding_slide_2_play. Either way the
            // same tag literal decides, and a match returns VideoItemBindingImpl.
            case LAYOUT_AAPONBOARDING2: {
                if ("layout/aap_onboarding_2_0".equals(tag)) {
                    return new VideoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_2 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING3: {
                if ("layout/aap_onboarding_3_0".equals(tag)) {
                    return new ScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_3 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING4: {
                if ("layout/aap_onboarding_4_0".equals(tag)) {
                    return new SimpleIconRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_4 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING5: {
                if ("layout/aap_onboarding_5_0".equals(tag)) {
                    return new IconTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_5 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING6: {
                if ("layout/aap_onboarding_6_0".equals(tag)) {
                    return new ImageLabelBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_6 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPONBOARDING7: {
                if ("layout/aap_onboarding_7_0".equals(tag)) {
                    return new ImageLabelBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_onboarding_7 is invalid. Received: " + tag);
            }
            case LAYOUT_AAPWHATARETESTINGPOPUP: {
                if ("layout/aap_what_are_we_testing_popup_0".equals(tag)) {
                    return new SimpleRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for aap_what_are_we_testing_popup is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIONBARWHITE: {
                if ("layout/actionbar_white_0".equals(tag)) {
                    return new ControlPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for actionbar_white is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAAP: {
                if ("layout/activity_aap_0".equals(tag)) {
                    return new PercentBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_aap is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDRELATIVE: {
                if ("layout/activity_add_relative_0".equals(tag)) {
                    return new AddRelativeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_relative is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYASTHMAEVALUATION: {
                if ("layout/activity_asthma_evaluation_0".equals(tag)) {
                    return new ActivityAsthmaEvaluationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_asthma_evaluation is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONNECTSPIROMETER: {
                if ("layout/activity_connect_spirometer_0".equals(tag)) {
                    return new SpirometerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_connect_spirometer is invalid. Received: " + tag);
            }
            // Id 15 is reached from activity_dashboard and dashboard_activity; only the
            // activity_dashboard tag literal passes.
            case LAYOUT_ACTIVITYDASHBOARD: {
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new DashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATEINTERVAL: {
                if ("layout/activity_date_interval_0".equals(tag)) {
                    return new ListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_date_interval is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDIAGNOSIS: {
                if ("layout/activity_diagnosis_0".equals(tag)) {
                    return new FadeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_diagnosis is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEVALUATIONDETAILS: {
                if ("layout/activity_evaluation_details_0".equals(tag)) {
                    return new ResourceProgressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_evaluation_details is invalid. Received: " + tag);
            }
            // Reached from activity_exertion_list and activity_resource_list alike. Once the id is
            // 19, the tag alone decides the result.
            case LAYOUT_ACTIVITYEXERTIONLIST: {
                if ("layout/activity_exertion_list_0".equals(tag)) {
                    return new ResourceListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exertion_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXERTIONTEST: {
                if ("layout/activity_exertion_test_0".equals(tag)) {
                    return new ProgressStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exertion_test is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXTENDEDPROFILE: {
                if ("layout/activity_extended_profile_0".equals(tag)) {
                    return new SimpleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extended_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGRAPH: {
                if ("layout/activity_graph_0".equals(tag)) {
                    return new ChartScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_graph is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINVITERELATIVE: {
                if ("layout/activity_invite_relative_0".equals(tag)) {
                    return new LoginFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_relative is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYASTHMA: {
                if ("layout/activity_my_asthma_0".equals(tag)) {
                    return new StatisticsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_asthma is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPEFGRAPH: {
                if ("layout/activity_pef_graph_0".equals(tag)) {
                    return new ChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pef_graph is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRELATIVESASTHMA: {
                if ("layout/activity_relatives_asthma_0".equals(tag)) {
                    return new CareInstructionDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_relatives_asthma is invalid. Received: " + tag);
            }
            // Id 27 is shared by activity_zalsaren and fragment_result_panel; the
            // activity_zalsaren literal is the only accepted tag.
            case LAYOUT_ACTIVITYSPIROMETRY: {
                if ("layout/activity_zalsaren_0".equals(tag)) {
                    return new ResourceStatusBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalsaren is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSPIROMETRYLIST: {
                if ("layout/activity_zalsaren_list_0".equals(tag)) {
                    return new ComposeCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalsaren_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSPIROMETRYPREPARATION: {
                if ("layout/activity_zalsaren_preparation_0".equals(tag)) {
                    return new ComposeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalsaren_preparation is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSTREAKCOUNT: {
                if ("layout/activity_streak_count_0".equals(tag)) {
                    return new TreesStreakBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_streak_count is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTERMSCONDITIONS: {
                if ("layout/activity_terms_conditions_0".equals(tag)) {
                    return new ResourceActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTREATMENTPLAN: {
                if ("layout/activity_treatment_plan_0".equals(tag)) {
                    return new ControlledStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_treatment_plan is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTUTORIAL: {
                if ("layout/activity_tutorial_0".equals(tag)) {
                    return new FrameBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUPDATESPIROMETER: {
                if ("layout/activity_update_spirometer_0".equals(tag)) {
                    return new ZalsarenResultBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_spirometer is invalid. Received: " + tag);
            }
            case LAYOUT_ADDRELATIVEHASOWNPHONE: {
                if ("layout/add_relative_has_own_phone_0".equals(tag)) {
                    return new PatientProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_relative_has_own_phone is invalid. Received: " + tag);
            }
            case LAYOUT_ADDRELATIVEHASPHONESUCCESS: {
                if ("layout/add_relative_has_phone_success_0".equals(tag)) {
                    return new PrimaryActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_relative_has_phone_success is invalid. Received: " + tag);
            }
            case LAYOUT_ADDRELATIVESAMEOROTHERPHONE: {
                if ("layout/add_relative_same_or_other_phone_0".equals(tag)) {
                    return new ScrollFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_relative_same_or_other_phone is invalid. Received: " + tag);
            }
            case LAYOUT_ANIMATIONBARCHART: {
                if ("layout/animation_bar_chart_0".equals(tag)) {
                    return new UnderlinedChartsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for animation_bar_chart is invalid. Received: " + tag);
            }
            // Unlike its neighbours, this case passes new View[]{view}. The View[] overload builds
            // the same class from the caller's whole array, so both entry points use the same
            // constructor signature.
            case LAYOUT_ANIMATIONPINWHEEL: {
                if ("layout/animation_pin_wheel_0".equals(tag)) {
                    return new LoadingIndicatorBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for animation_pin_wheel is invalid. Received: " + tag);
            }
            case LAYOUT_ANIMATIONROLLERCOASTER: {
                if ("layout/animation_rollercoaster_0".equals(tag)) {
                    return new RollerCoasterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for animation_rollercoaster is invalid. Received: " + tag);
            }
            case LAYOUT_CANCELEXERTIONTESTPOPUP: {
                if ("layout/cancel_exertion_test_popup_0".equals(tag)) {
                    return new TabUnderlineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cancel_exertion_test_popup is invalid. Received: " + tag);
            }
            case LAYOUT_CAREGIVERMESSAGE: {
                if ("layout/caregiver_message_0".equals(tag)) {
                    return new CareInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for caregiver_message is invalid. Received: " + tag);
            }
            case LAYOUT_CAREGIVERMESSAGEPOPUP: {
                if ("layout/caregiver_message_popup_0".equals(tag)) {
                    return new CaregiverMessageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for caregiver_message_popup is invalid. Received: " + tag);
            }
            case LAYOUT_CONTROLLEDTIPLAYOUT: {
                if ("layout/controlled_tip_layout_0".equals(tag)) {
                    return new BooleanVisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for controlled_tip_layout is invalid. Received: " + tag);
            }
            case LAYOUT_DASHBOARDDIAGNOSISOFFBOARDINGPOPUP: {
                if ("layout/dashboard_diagnosis_offboarding_popup_0".equals(tag)) {
                    return new ButtonRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_diagnosis_offboarding_popup is invalid. Received: " + tag);
            }
            case LAYOUT_DASHBOARDFOLLOWPOPUP: {
                if ("layout/dashboard_follow_popup_0".equals(tag)) {
                    return new UnderlinedButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_follow_popup is invalid. Received: " + tag);
            }
            case LAYOUT_DASHBOARDREPORTPOPUP: {
                if ("layout/dashboard_report_popup_0".equals(tag)) {
                    return new ReadingDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_report_popup is invalid. Received: " + tag);
            }
            // Uses the same one-element-array wrapping as the pin wheel case, mirrored by the
            // second case of the View[] overload.
            case LAYOUT_DASHBOARDSTREAKCOUNT: {
                if ("layout/dashboard_streak_count_0".equals(tag)) {
                    return new StreakCardBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for dashboard_streak_count is invalid. Received: " + tag);
            }
            // One case shared by three keys: dashboard_update_spirometer_popup,
            // binding_title_button and title_button.
            case LAYOUT_DASHBOARDUPDATESPIROMETERPOPUP: {
                if ("layout/dashboard_update_spirometer_popup_0".equals(tag)) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dashboard_update_spirometer_popup is invalid. Received: " + tag);
            }
            // Last case of this block, id 50; id 51 goes to bindLayouts51To100 instead.
            case LAYOUT_DIAGNOSISOFFBOARDING1: {
                if ("layout/diagnosis_offboarding_1_0".equals(tag)) {
                    return new HeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for diagnosis_offboarding_1 is invalid. Received: " + tag);
            }
            // Taken for an id with no case in this switch; getDataBinder hands the null straight
            // back to its caller.
            default: {
                return null;
            }
        }
    }
    /**
     * Same contract as bindLayouts1To50, for local ids 51 through 100. It is selected when
     * (localId - 1) / 50 is 1; for example, id 77 gives 76 / 50 = 1.
     */
    private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Id 51 is the smallest id that reaches this method, since (51 - 1) / 50 = 1.
            case LAYOUT_DIAGNOSISOFFBOARDING2: {
                if ("layout/diagnosis_offboarding_2_0".equals(tag)) {
                    return new ListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for diagnosis_offboarding_2 is invalid. Received: " + tag);
            }
            case LAYOUT_ERRORPOPUP: {
                if ("layout/error_popup_0".equals(tag)) {
                    return new UnderlinedToggleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for error_popup is invalid. Received: " + tag);
            }
            case LAYOUT_EVALUATIONDETAILSHEADER: {
                if ("layout/evaluation_details_header_0".equals(tag)) {
                    return new ObtaRixResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for evaluation_details_header is invalid. Received: " + tag);
            }
            case LAYOUT_EVALUATIONDETAILSPOPUP: {
                if ("layout/evaluation_details_popup_0".equals(tag)) {
                    return new ResultRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for evaluation_details_popup is invalid. Received: " + tag);
            }
            case LAYOUT_EVALUATIONGRAPHPOPUP: {
                if ("layout/evaluation_graph_popup_0".equals(tag)) {
                    return new DiagnosisBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for evaluation_graph_popup is invalid. Received: " + tag);
            }
            case LAYOUT_EXERTIONLAYOUT: {
                if ("layout/exertion_layout_0".equals(tag)) {
                    return new BlowResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for exertion_layout is invalid. Received: " + tag);
            }
            case LAYOUT_EXITDURINGREVPOPUP: {
                if ("layout/exit_during_rev_popup_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for exit_during_rev_popup is invalid. Received: " + tag);
            }
            case LAYOUT_FEEDBACKALTERNATIVE: {
                if ("layout/feedback_alternative_0".equals(tag)) {
                    return new IconToggleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for feedback_alternative is invalid. Received: " + tag);
            }
            case LAYOUT_FEV1LAYOUT: {
                if ("layout/fev1_layout_0".equals(tag)) {
                    return new ObtaRixBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fev1_layout is invalid. Received: " + tag);
            }
            // Id 60 is reached from both fragment_aap_recommendation and aap; only the
            // fragment_aap_recommendation tag is accepted.
            case LAYOUT_FRAGMENTAAPRECOMMENDATION: {
                if ("layout/fragment_aap_recommendation_0".equals(tag)) {
                    return new TreatmentScrollBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aap_recommendation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAVATAR: {
                if ("layout/fragment_avatar_0".equals(tag)) {
                    return new ResourceLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_avatar is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBANKIDLOGIN: {
                if ("layout/fragment_bankid_login_0".equals(tag)) {
                    return new LoginBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bankid_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBASESPIROMETRY: {
                if ("layout/fragment_base_zalsaren_0".equals(tag)) {
                    return new SpirometerTestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_zalsaren is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBASETREATMENT: {
                if ("layout/fragment_base_treatment_0".equals(tag)) {
                    return new CareInstructionBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_treatment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new PasswordFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHOOSECREATEACCOUNT: {
                if ("layout/fragment_choose_create_account_0".equals(tag)) {
                    return new ImageButtonBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_create_account is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCODEFIRSTSTEP: {
                if ("layout/fragment_code_first_step_0".equals(tag)) {
                    return new ToolItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_code_first_step is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCODESIGNUP: {
                if ("layout/fragment_code_sign_up_0".equals(tag)) {
                    return new RegisterFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_code_sign_up is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDDIAGNOSIS: {
                if ("layout/fragment_dashboard_diagnosis_0".equals(tag)) {
                    return new CareInstructionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_diagnosis is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDFEEDBACK: {
                if ("layout/fragment_dashboard_feedback_0".equals(tag)) {
                    return new LocationClickableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_feedback is invalid. Received: " + tag);
            }
            // Id 71 is shared by fragment_dashboard_lip and dashboard_tiles; the tag literal names
            // fragment_dashboard_lip.
            case LAYOUT_FRAGMENTDASHBOARDLIP: {
                if ("layout/fragment_dashboard_lip_0".equals(tag)) {
                    return new DashboardTilesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_lip is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDPOLLEN: {
                if ("layout/fragment_dashboard_pollen_0".equals(tag)) {
                    return new LocationStatusBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_pollen is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDPOPUP: {
                if ("layout/fragment_dashboard_popup_0".equals(tag)) {
                    return new SimpleConstraintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_popup is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDRELATIVEDETAILS: {
                if ("layout/fragment_dashboard_relative_details_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_relative_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDRELATIVESOVERVIEW: {
                if ("layout/fragment_dashboard_relatives_overview_0".equals(tag)) {
                    return new RecyclerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_relatives_overview is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTDASHBOARDSPIROMETRY: {
                if ("layout/fragment_dashboard_zalsaren_0".equals(tag)) {
                    return new ZalsarenResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard_zalsaren is invalid. Received: " + tag);
            }
            // Id 77 is shared by fragment_exertion_count_down and fragment_countdown_content.
            // TimerBindingImpl is returned only for the count_down tag literal.
            case LAYOUT_FRAGMENTEXERTIONCOUNTDOWN: {
                if ("layout/fragment_exertion_count_down_0".equals(tag)) {
                    return new TimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exertion_count_down is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXERTIONSESSIONDETAILS: {
                if ("layout/fragment_exertion_session_details_0".equals(tag)) {
                    return new SymptomsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exertion_session_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXERTIONSYMPTOMS: {
                if ("layout/fragment_exertion_symptoms_0".equals(tag)) {
                    return new SymptomsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exertion_symptoms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXERTIONTESTCOMPLETED: {
                if ("layout/fragment_exertion_test_completed_0".equals(tag)) {
                    return new SubmitFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exertion_test_completed is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFORECAST: {
                if ("layout/fragment_forecast_0".equals(tag)) {
                    return new LocationListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINTERACTIVEONBOARDING: {
                if ("layout/fragment_interactive_onboarding_0".equals(tag)) {
                    return new ViewPagerLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interactive_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYCLINIC: {
                if ("layout/fragment_my_clinic_0".equals(tag)) {
                    return new ClinicInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_clinic is invalid. Received: " + tag);
            }
            // Id 84 is also the target of resource_list; that lookup needs the same
            // fragment_no_clinic tag to succeed.
            case LAYOUT_FRAGMENTNOCLINIC: {
                if ("layout/fragment_no_clinic_0".equals(tag)) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_no_clinic is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTONBOARDING: {
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new PagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPEFSYMPTOMS: {
                if ("layout/fragment_pef_symptoms_0".equals(tag)) {
                    return new TriggersFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pef_symptoms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPERMISSION: {
                if ("layout/fragment_permission_0".equals(tag)) {
                    return new UnderlinedButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILEFIELDS: {
                if ("layout/fragment_profile_fields_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_fields is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRELATIVESASTHMACALENDAR: {
                if ("layout/fragment_relatives_asthma_calendar_0".equals(tag)) {
                    return new CalendarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relatives_asthma_calendar is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRELATIVESASTHMAEVALUATION: {
                if ("layout/fragment_relatives_asthma_evaluation_0".equals(tag)) {
                    return new RelativesAsthmaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_relatives_asthma_evaluation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREMINDERSEDIT: {
                if ("layout/fragment_reminders_edit_0".equals(tag)) {
                    return new ReminderTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reminders_edit is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREMINDERSLIST: {
                if ("layout/fragment_reminders_list_0".equals(tag)) {
                    return new ExpandableComposeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reminders_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREMINDERSMESSAGE: {
                if ("layout/fragment_reminders_message_0".equals(tag)) {
                    return new ReminderEditBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reminders_message is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREVERSIBILITYEXPLANATION: {
                if ("layout/fragment_reversibility_explanation_0".equals(tag)) {
                    return new ReversibilityExplanationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reversibility_explanation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTLOGIN: {
                if ("layout/fragment_select_login_0".equals(tag)) {
                    return new PatientNationalityBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSELECTREGION: {
                if ("layout/fragment_select_region_0".equals(tag)) {
                    return new ZalsarenListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_region is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETPASSWORD: {
                if ("layout/fragment_set_password_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSMSLOGIN: {
                if ("layout/fragment_sms_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSPIROMETRYDETAILS: {
                if ("layout/fragment_zalsaren_details_0".equals(tag)) {
                    return new ZalsarenInfoBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalsaren_details is invalid. Received: " + tag);
            }
            // Id 100 is the upper edge of this block. (100 - 1) / 50 = 1 keeps it here, while 101
            // moves to the next method.
            case LAYOUT_FRAGMENTSPIROMETRYLIST: {
                if ("layout/fragment_zalsaren_list_0".equals(tag)) {
                    return new ZalsarenBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalsaren_list is invalid. Received: " + tag);
            }
            // Taken for an id with no case in this switch; getDataBinder returns the null to its
            // caller.
            default: {
                return null;
            }
        }
    }
    /**
     * Covers local ids 101 through 150, selected when (localId - 1) / 50 is 2. Each case works as
     * in the lower blocks: exact tag literal, then construct, otherwise throw.
     */
    private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Id 101 is reached from fragment_suggest_clinic and profile_form; only the
            // fragment_suggest_clinic tag passes.
            case LAYOUT_FRAGMENTSUGGESTCLINIC: {
                if ("layout/fragment_suggest_clinic_0".equals(tag)) {
                    return new LoginFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_suggest_clinic is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSYMPTOMS: {
                if ("layout/fragment_symptoms_0".equals(tag)) {
                    return new ObtaRixBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_symptoms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTREATMENTRECOMMENDATION: {
                if ("layout/fragment_treatment_recommendation_0".equals(tag)) {
                    return new ObtaRixBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_treatment_recommendation is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTRIGGERS: {
                if ("layout/fragment_triggers_0".equals(tag)) {
                    return new ObtaRixBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_triggers is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIEWPAGER: {
                if ("layout/fragment_view_pager_0".equals(tag)) {
                    return new PagedResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
            }
            case LAYOUT_KEEPMELOGGEDINCHECKBOXLAYOUT: {
                if ("layout/keep_me_logged_in_checkbox_layout_0".equals(tag)) {
                    return new CheckBoxRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for keep_me_logged_in_checkbox_layout is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMEMPTY: {
                if ("layout/list_item_empty_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_empty is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMEVALUATIONTESTDATE: {
                if ("layout/list_item_evaluation_test_date_0".equals(tag)) {
                    return new SingleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_evaluation_test_date is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMEVALUATIONTESTEXPANDED: {
                if ("layout/list_item_evaluation_test_expanded_0".equals(tag)) {
                    return new DiagnosisMeasurementBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_evaluation_test_expanded is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYBESTTESTINSESSION: {
                if ("layout/list_item_zalsaren_best_test_in_session_0".equals(tag)) {
                    return new ZalsarenResultBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_best_test_in_session is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYQUALITYMESSAGEINSESSION: {
                if ("layout/list_item_zalsaren_quality_message_in_session_0".equals(tag)) {
                    return new TextLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_quality_message_in_session is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYREGULARTESTINSESSION: {
                if ("layout/list_item_zalsaren_regular_test_in_session_0".equals(tag)) {
                    return new ZalsarenTestBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_regular_test_in_session is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYREVCOMPLETE: {
                if ("layout/list_item_zalsaren_rev_complete_0".equals(tag)) {
                    return new ZalsarenResultBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_rev_complete is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYREVCOMPLETENOAFTERINHALER: {
                if ("layout/list_item_zalsaren_rev_complete_no_after_inhaler_0".equals(tag)) {
                    return new ZalsarenResultBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_rev_complete_no_after_inhaler is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYREVNOTCOMPLETECOLLAPSED: {
                if ("layout/list_item_zalsaren_rev_not_complete_collapsed_0".equals(tag)) {
                    return new ZalsarenTestsBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_zalsaren_rev_not_complete_collapsed is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTREATMENT: {
                if ("layout/list_item_treatment_0".equals(tag)) {
                    return new TreatmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_treatment is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMALLERGY: {
                if ("layout/listitem_allergy_0".equals(tag)) {
                    return new LiveCheckBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_allergy is invalid. Received: " + tag);
            }
            // Id 118 is reached from listitem_avatar and profile_image_button_url, and is checked
            // against the listitem_avatar literal.
            case LAYOUT_LISTITEMAVATAR: {
                if ("layout/listitem_avatar_0".equals(tag)) {
                    return new ImageUrlButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_avatar is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDASHBOARDRELATIVEOVERVIEW: {
                if ("layout/listitem_dashboard_relative_overview_0".equals(tag)) {
                    return new RelationItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_dashboard_relative_overview is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDASHBOARDRELATIVESDETAILS: {
                if ("layout/listitem_dashboard_relatives_details_0".equals(tag)) {
                    return new RelationCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_dashboard_relatives_details is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMDIAGNOSISTEST: {
                if ("layout/listitem_diagnosis_test_0".equals(tag)) {
                    return new DiagnosisItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_diagnosis_test is invalid. Received: " + tag);
            }
            // Id 122 is shared by listitem_exertion_test and list_item_simple; both need the
            // listitem_exertion_test tag.
            case LAYOUT_LISTITEMEXERTIONTEST: {
                if ("layout/listitem_exertion_test_0".equals(tag)) {
                    return new StatusLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_exertion_test is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMMONTHASTHMADISTRIBUTION: {
                if ("layout/listitem_month_asthma_distribution_0".equals(tag)) {
                    return new MonthSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_month_asthma_distribution is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMPATIENTNATIONALITY: {
                if ("layout/listitem_patient_nationality_0".equals(tag)) {
                    return new ColoredTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_patient_nationality is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMPOLLEN: {
                if ("layout/listitem_pollen_0".equals(tag)) {
                    return new ChecklistItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_pollen is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMQUESTIONNAIRE: {
                if ("layout/listitem_questionnaire_0".equals(tag)) {
                    return new UnderlineTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_questionnaire is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMRELATIVEEVALUATIONTEST: {
                if ("layout/listitem_relative_evaluation_test_0".equals(tag)) {
                    return new EnabledFlagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_relative_evaluation_test is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMREMINDER: {
                if ("layout/listitem_reminder_0".equals(tag)) {
                    return new ReminderItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_reminder is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMREWARD: {
                if ("layout/listitem_reward_0".equals(tag)) {
                    return new RewardRowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_reward is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYHEADER: {
                if ("layout/listitem_zalsaren_header_0".equals(tag)) {
                    return new PreventDoubleClickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_zalsaren_header is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPIROMETRYTEST: {
                if ("layout/listitem_zalsaren_test_0".equals(tag)) {
                    return new ZalsarenTestBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_zalsaren_test is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMTESTDETAIL: {
                if ("layout/listitem_test_detail_0".equals(tag)) {
                    return new TreatmentLevelBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_test_detail is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMYEAR: {
                if ("layout/listitem_year_0".equals(tag)) {
                    return new StreakDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_year is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINWHYIDENTIFYPOPUP: {
                if ("layout/login_why_identify_popup_0".equals(tag)) {
                    return new ImageTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for login_why_identify_popup is invalid. Received: " + tag);
            }
            case LAYOUT_LUNGFUNCTIONSYMPTOMSLAYOUT: {
                if ("layout/lung_function_symptoms_layout_0".equals(tag)) {
                    return new PercentCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for lung_function_symptoms_layout is invalid. Received: " + tag);
            }
            case LAYOUT_MONTHLYREPORT1: {
                if ("layout/monthly_report_1_0".equals(tag)) {
                    return new MonthlyReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for monthly_report_1 is invalid. Received: " + tag);
            }
            case LAYOUT_MONTHLYREPORT2: {
                if ("layout/monthly_report_2_0".equals(tag)) {
                    return new MonthlyReportBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for monthly_report_2 is invalid. Received: " + tag);
            }
            case LAYOUT_MONTHLYREPORT3: {
                if ("layout/monthly_report_3_0".equals(tag)) {
                    return new MonthlyReportBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for monthly_report_3 is invalid. Received: " + tag);
            }
            case LAYOUT_MONTHLYREPORTLASTSCREEN: {
                if ("layout/monthly_report_last_screen_0".equals(tag)) {
                    return new PatientBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for monthly_report_last_screen is invalid. Received: " + tag);
            }
            case LAYOUT_MYASTHMATESTDETAILS: {
                if ("layout/my_asthma_test_details_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_asthma_test_details is invalid. Received: " + tag);
            }
            case LAYOUT_MYASTHMAYEARLAYOUT: {
                if ("layout/my_asthma_year_layout_0".equals(tag)) {
                    return new AsthmaMonthDistributionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_asthma_year_layout is invalid. Received: " + tag);
            }
            case LAYOUT_NAVHEADERNAVIGATION: {
                if ("layout/nav_header_navigation_0".equals(tag)) {
                    return new ImageButtonUrlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for nav_header_navigation is invalid. Received: " + tag);
            }
            case LAYOUT_NEWEXERTIONTESTPOPUP: {
                if ("layout/new_exertion_test_popup_0".equals(tag)) {
                    return new SymptomButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for new_exertion_test_popup is invalid. Received: " + tag);
            }
            case LAYOUT_NEWPBBIGDIFFERENCEPOPUP: {
                if ("layout/new_pb_big_difference_popup_0".equals(tag)) {
                    return new LoadingStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for new_pb_big_difference_popup is invalid. Received: " + tag);
            }
            case LAYOUT_NEWPBPOPUP: {
                if ("layout/new_pb_popup_0".equals(tag)) {
                    return new ResourceStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for new_pb_popup is invalid. Received: " + tag);
            }
            case LAYOUT_NOCLINICPOPUP: {
                if ("layout/no_clinic_popup_0".equals(tag)) {
                    return new UnderlineTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_clinic_popup is invalid. Received: " + tag);
            }
            case LAYOUT_PARENTMODEPOPUP: {
                if ("layout/parent_mode_popup_0".equals(tag)) {
                    return new NameSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for parent_mode_popup is invalid. Received: " + tag);
            }
            // Id 148 is shared by partially_controlled_tip_layout and
            // ts2_partially_controlled_stub.
            case LAYOUT_PARTIALLYCONTROLLEDTIPLAYOUT: {
                if ("layout/partially_controlled_tip_layout_0".equals(tag)) {
                    return new VisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for partially_controlled_tip_layout is invalid. Received: " + tag);
            }
            case LAYOUT_PEFLAYOUT: {
                if ("layout/pef_layout_0".equals(tag)) {
                    return new ResultLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pef_layout is invalid. Received: " + tag);
            }
            // Id 150 closes this block; (150 - 1) / 50 = 2 still routes it here.
            case LAYOUT_PROFILEINPUTFIELD: {
                if ("layout/profile_input_field_0".equals(tag)) {
                    return new TextFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_input_field is invalid. Received: " + tag);
            }
            // Taken for an id with no case in this switch; the null passes through getDataBinder
            // unchanged.
            default: {
                return null;}
        }
    }
    /**
     * Handles local ids 151 through 200, selected when (localId - 1) / 50 is 3; for instance, id
     * 176 gives 175 / 50 = 3.
     */
    private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Id 151 opens the block as the smallest value for which (localId - 1) / 50 reaches 3.
            case LAYOUT_PROFILEINPUTHEIGHTFEETINCHESFIELD: {
                if ("layout/profile_input_height_feet_inches_field_0".equals(tag)) {
                    return new HeightInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_input_height_feet_inches_field is invalid. Received: " + tag);
            }
            case LAYOUT_PROGRESSLAYOUT: {
                if ("layout/progress_layout_0".equals(tag)) {
                    return new IconWeightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
            }
            case LAYOUT_QUALITYMESSAGEPOPUP: {
                if ("layout/quality_message_popup_0".equals(tag)) {
                    return new VideoItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for quality_message_popup is invalid. Received: " + tag);
            }
            case LAYOUT_REDZONEMESSAGE: {
                if ("layout/red_zone_message_0".equals(tag)) {
                    return new VisibilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for red_zone_message is invalid. Received: " + tag);
            }
            case LAYOUT_REVERSIBILITYEXPLANATIONLAYOUT: {
                if ("layout/reversibility_explanation_layout_0".equals(tag)) {
                    return new SymptomDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for reversibility_explanation_layout is invalid. Received: " + tag);
            }
            case LAYOUT_REVERSIBILITYEXPLANATIONPOPUP: {
                if ("layout/reversibility_explanation_popup_0".equals(tag)) {
                    return new ReversibilityExplanationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for reversibility_explanation_popup is invalid. Received: " + tag);
            }
            case LAYOUT_SMSCODEVERIFICATIONLAYOUT: {
                if ("layout/sms_code_verification_layout_0".equals(tag)) {
                    return new SmsCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sms_code_verification_layout is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWCONNECT: {
                if ("layout/spirometer_flow_connect_0".equals(tag)) {
                    return new ZalsarenContinueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_connect is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWCONNECTED: {
                if ("layout/spirometer_flow_connected_0".equals(tag)) {
                    return new ZalsarenBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_connected is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWCONNECTING: {
                if ("layout/spirometer_flow_connecting_0".equals(tag)) {
                    return new ZalsarenConfigBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_connecting is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWCONNECTIONFAILED: {
                if ("layout/spirometer_flow_connection_failed_0".equals(tag)) {
                    return new ZalsarenConfigBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_connection_failed is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWDISCONNECTED: {
                if ("layout/spirometer_flow_disconnected_0".equals(tag)) {
                    return new ContinueButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_disconnected is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWQUALITYMESSAGE: {
                if ("layout/spirometer_flow_quality_message_0".equals(tag)) {
                    return new ZalsarenConfigBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_quality_message is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWREST: {
                if ("layout/spirometer_flow_rest_0".equals(tag)) {
                    return new FvcFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_rest is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWSEARCHING: {
                if ("layout/spirometer_flow_searching_0".equals(tag)) {
                    return new ZalsarenTestBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_searching is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWSPIROMETRYDONE: {
                if ("layout/spirometer_flow_zalsaren_done_0".equals(tag)) {
                    return new ButtonFadeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_zalsaren_done is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWTHREECIRCLES: {
                if ("layout/spirometer_flow_three_circles_0".equals(tag)) {
                    return new TestStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_three_circles is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERFLOWTIMEDOUT: {
                if ("layout/spirometer_flow_timed_out_0".equals(tag)) {
                    return new ZalsarenConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_flow_timed_out is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERLOWBATTERYPOPUP: {
                if ("layout/spirometer_low_battery_popup_0".equals(tag)) {
                    return new DoubleClickButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_low_battery_popup is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETERSEARCHINGPOPUP: {
                if ("layout/spirometer_searching_popup_0".equals(tag)) {
                    return new ImageTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for spirometer_searching_popup is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYFEEDBACKPOPUP: {
                if ("layout/zalsaren_feedback_popup_0".equals(tag)) {
                    return new FragmentHostBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_feedback_popup is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYLISTREVBEFOREINHALERLAYOUT: {
                if ("layout/zalsaren_list_rev_before_inhaler_layout_0".equals(tag)) {
                    return new ZalsarenInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_list_rev_before_inhaler_layout is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYLISTREVCOMPLETEDAFTERINHALERCOLLAPSEDLAYOUT: {
                if ("layout/zalsaren_list_rev_completed_after_inhaler_collapsed_layout_0".equals(tag)) {
                    return new ZalsarenResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_list_rev_completed_after_inhaler_collapsed_layout is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYLISTREVCOUNTDOWNLAYOUT: {
                if ("layout/zalsaren_list_rev_countdown_layout_0".equals(tag)) {
                    return new ZalsarenInfoBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_list_rev_countdown_layout is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYLISTREVNOTCOMPLETEINRECOMMENDEDTIMELAYOUT: {
                if ("layout/zalsaren_list_rev_not_complete_in_recommended_time_layout_0".equals(tag)) {
                    return new ZalsarenInfoBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_list_rev_not_complete_in_recommended_time_layout is invalid. Received: " + tag);
            }
            // Ids 176 to 179 each have two keys, a zalsaren_onboarding_ one and an
            // fvc_onboarding_page_ one. The tag literals name only the zalsaren_onboarding_
            // layouts.
            case LAYOUT_SPIROMETRYONBOARDING1: {
                if ("layout/zalsaren_onboarding_1_0".equals(tag)) {
                    return new ValueLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_onboarding_1 is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYONBOARDING2: {
                if ("layout/zalsaren_onboarding_2_0".equals(tag)) {
                    return new VideoItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_onboarding_2 is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYONBOARDING7: {
                if ("layout/zalsaren_onboarding_7_0".equals(tag)) {
                    return new LottieBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_onboarding_7 is invalid. Received: " + tag);
            }
            case LAYOUT_SPIROMETRYONBOARDINGREVERSIBILITYLASTPAGE: {
                if ("layout/zalsaren_onboarding_reversibility_last_page_0".equals(tag)) {
                    return new ReversibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_onboarding_reversibility_last_page is invalid. Received: " + tag);
            }
            // Id 180 is reached from summary and zalsaren_popup; only "layout/zalsaren_popup_0" is
            // accepted.
            case LAYOUT_SPIROMETRYPOPUP: {
                if ("layout/zalsaren_popup_0".equals(tag)) {
                    return new StatsRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for zalsaren_popup is invalid. Received: " + tag);
            }
            case LAYOUT_SYMPTOMQUESTION: {
                if ("layout/symptom_question_0".equals(tag)) {
                    return new SymptomButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for symptom_question is invalid. Received: " + tag);
            }
            case LAYOUT_SYMPTOMSPASTSEVENDAYSLAYOUT: {
                if ("layout/symptoms_past_seven_days_layout_0".equals(tag)) {
                    return new LottieOverlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for symptoms_past_seven_days_layout is invalid. Received: " + tag);
            }
            case LAYOUT_THEMECARDLISTCARD: {
                if ("layout/theme_card_list_card_0".equals(tag)) {
                    return new DrawableTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for theme_card_list_card is invalid. Received: " + tag);
            }
            case LAYOUT_TIPLASTSCREENLAYOUT: {
                if ("layout/tip_last_screen_layout_0".equals(tag)) {
                    return new InputFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_last_screen_layout is invalid. Received: " + tag);
            }
            case LAYOUT_TIPLAYOUT: {
                if ("layout/tip_layout_0".equals(tag)) {
                    return new FeedbackDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_layout is invalid. Received: " + tag);
            }
            case LAYOUT_TIPSYMPTOMFREE5LOWERPART: {
                if ("layout/tip_symptom_free_5_lower_part_0".equals(tag)) {
                    return new ItemTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_symptom_free_5_lower_part is invalid. Received: " + tag);
            }
            case LAYOUT_TIPTESTING2LOWERPART: {
                if ("layout/tip_testing_2_lower_part_0".equals(tag)) {
                    return new ZalsarenTableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_testing_2_lower_part is invalid. Received: " + tag);
            }
            case LAYOUT_TIPTREATMENTPLAN1LOWERPART: {
                if ("layout/tip_treatment_plan_1_lower_part_0".equals(tag)) {
                    return new SimpleLayoutBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for tip_treatment_plan_1_lower_part is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTLAYOUT: {
                if ("layout/treatment_layout_0".equals(tag)) {
                    return new AsthmaLevelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_layout is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING1: {
                if ("layout/treatment_onboarding_1_0".equals(tag)) {
                    return new ImageTextItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_1 is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING2: {
                if ("layout/treatment_onboarding_2_0".equals(tag)) {
                    return new VideoItemBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_2 is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING3: {
                if ("layout/treatment_onboarding_3_0".equals(tag)) {
                    return new ScrollInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_3 is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING4: {
                if ("layout/treatment_onboarding_4_0".equals(tag)) {
                    return new IconTextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_4 is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING5: {
                if ("layout/treatment_onboarding_5_0".equals(tag)) {
                    return new IconLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_5 is invalid. Received: " + tag);
            }
            // Builds the same IconLabelBinding class as the id 194 case above. Only the tag
            // literal differs, so each layout is still checked against its own name.
            case LAYOUT_TREATMENTONBOARDING6: {
                if ("layout/treatment_onboarding_6_0".equals(tag)) {
                    return new IconLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_6 is invalid. Received: " + tag);
            }
            case LAYOUT_TREATMENTONBOARDING7: {
                if ("layout/treatment_onboarding_7_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for treatment_onboarding_7 is invalid. Received: " + tag);
            }
            case LAYOUT_TRIGGERSLAYOUT: {
                if ("layout/triggers_layout_0".equals(tag)) {
                    return new TriggersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for triggers_layout is invalid. Received: " + tag);
            }
            // Id 198 is shared with ts2_not_controlled_stub_for_lung_function, which must still
            // carry the uncontrolled_tip_layout tag.
            case LAYOUT_UNCONTROLLEDTIPLAYOUT: {
                if ("layout/uncontrolled_tip_layout_0".equals(tag)) {
                    return new VisibilityIconBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for uncontrolled_tip_layout is invalid. Received: " + tag);
            }
            case LAYOUT_UPDATEINFOPOPUP: {
                if ("layout/update_info_popup_0".equals(tag)) {
                    return new UnderlineLabelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for update_info_popup is invalid. Received: " + tag);
            }
            // Id 200 is the top of this block and the target of both what_are_we_testing_popup and
            // icon_label.
            case LAYOUT_WHATARETESTINGPOPUP: {
                if ("layout/what_are_we_testing_popup_0".equals(tag)) {
                    return new ListItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for what_are_we_testing_popup is invalid. Received: " + tag);
            }
            // Taken for an id with no case in this switch; the null is passed back by
            // getDataBinder.
            default: {
                return null;}
        }
    }
    /**
     * Handles ids 201 through 204, each of which gives (localId - 1) / 50 = 4. Id 204
     * (checkbox_layout) reaches this method by the same division, since 203 / 50 = 4.
     */
    private final ViewDataBinding bindLayouts201To203(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case LAYOUT_WHATDOSYMPTOMSMEANPOPUP: {
                if ("layout/what_do_symptoms_mean_popup_0".equals(tag)) {
                    return new ImageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for what_do_symptoms_mean_popup is invalid. Received: " + tag);
            }
            case LAYOUT_WHATSAGOLDENTREEPOPUP: {
                if ("layout/whats_a_golden_tree_popup_0".equals(tag)) {
                    return new TestSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for whats_a_golden_tree_popup is invalid. Received: " + tag);
            }
            case LAYOUT_YELLOWZONEMESSAGE: {
                if ("layout/yellow_zone_message_0".equals(tag)) {
                    return new ProgressVisibilityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for yellow_zone_message is invalid. Received: " + tag);
            }
            // Id 204. Any further id up to 250 would also land in this method, since 249 / 50 = 4.
            case LAYOUT_CHECKBOXLAYOUT: {
                if ("layout/checkbox_layout_0".equals(tag)) {
                    return new CheckboxLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkbox_layout is invalid. Received: " + tag);
            }
            // Taken for an id with no case in this switch; getDataBinder returns the null.
            default: {
                return null;}
        }
    }
    /**
     * Returns the other mappers this one depends on: here a single base adapters mapper from the
     * androidx data binding library. The library merges that mapper with this one, so its layouts
     * are looked up as well. Each call allocates a new list and a new mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a single root view. An unknown layout id returns null before the view is
     * inspected. For a known id, the view must carry a tag, and the local id selects one of five
     * fifty-id blocks whose switch method checks the tag literal and builds the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why no local id is 0 and the
        // next test uses > 0. For example, a layout id never put into the table gives 0, and the
        // method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and passed to the block method, where it is compared with the
            // expected "layout/<name>_0" literal.
            final Object tag = view.getTag();
            // A missing tag is rejected here with a RuntimeException before any block method runs,
            // so those methods never see null. This check runs only for ids found in the table.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups ids in blocks of fifty: id 1 gives 0, id 50 gives 49 / 50 =
            // 0, id 51 gives 1, and id 204 gives 203 / 50 = 4. The subtraction keeps each block's
            // last id with its first. Without it, id 50 would give 1 and go to bindLayouts51To100,
            // which has no case for it.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return bindLayouts1To50(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindLayouts51To100(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return bindLayouts101To150(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return bindLayouts151To200(component, view, localizedLayoutId, tag);
                }
                // Block 4 covers the highest ids currently assigned, 201 to 204. A local id of 251
                // or above would give 5, match no case, and fall through to the final return null.
                case 4: {
                    return bindLayouts201To203(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layout ids and for any block number without a case. In both
        // situations no binding is produced and no exception is thrown.
        return null;
    }

    /**
     * Overload for layouts bound over several root views. It handles only local ids 39 and 48;
     * every other known id returns null, and only the first view's tag is checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so indexing views[0]
        // below cannot go out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout id is not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The first view's tag alone decides the binding; tags on the other views are not read
            // here.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a known id with an untagged first view throws
            // RuntimeException. This happens even for ids that the switch below would pass over
            // with null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the local id directly instead of dividing it into blocks, since only two
            // cases exist. Known ids other than 39 and 48 fall out of the switch and return null.
            switch(localizedLayoutId) {
                // Id 39 passes the caller's whole array to LoadingIndicatorBinding; the
                // single-view overload builds the same class from a one-element array.
                case  LAYOUT_ANIMATIONPINWHEEL: {
                    if ("layout/animation_pin_wheel_0".equals(tag)) {
                        return new LoadingIndicatorBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for animation_pin_wheel is invalid. Received: " + tag);
                }
                // Id 48 (dashboard_streak_count) is handled the same way, with StreakCardBinding
                // built from the full array.
                case  LAYOUT_DASHBOARDSTREAKCOUNT: {
                    if ("layout/dashboard_streak_count_0".equals(tag)) {
                        return new StreakCardBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for dashboard_streak_count is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unknown layout id, or for a known id other than the two cases above.
        return null;
    }
}
