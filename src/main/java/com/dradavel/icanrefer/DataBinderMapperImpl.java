/*
 * Wraps an inflated, tagged view in the binding class built for its layout, and translates between
 * layout resource ids, tag strings and small integer ids. A layout resource id is first turned
 * into a dense internal id from 1 to 207 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * splits that id into blocks of 50 and hands it to one of five internalGetViewDataBinding helpers,
 * whose switch checks the view's tag against the single string that layout expects before
 * constructing the binding. getLayoutId walks the other way, from a tag string back to a layout
 * resource id, and convertBrIdToString turns a small integer id into a name. All the tables are
 * static, filled once by static initializers, and only read afterwards.
 */
package com.dradavel.icanrefer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.databinding.ActivitiesApplicantListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAboutUsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddClientContactBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddCompaniesListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddCompanyBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddEducationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddLocationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddPlannerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAddUserGroupBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAlertDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityApplicantFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityApplicantHistoryBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityArchiveNewsListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAssessmentQuestionCreationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAssessmentQuestionListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAssessmentTemplateCreationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAssessmentTemplateListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAssignTeamBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAtsDashboardBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityAtsFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityBannerImageViewerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityBusinessLocationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityBusinessLocationListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChangeLogBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChangePasswordBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChatGroupCreationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChatGroupDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChatGroupInfoBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityChatSettingsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityCheckoutBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityClientContactBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityClientManagerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityClientsFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityCompanyInfoBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityContactsFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityCountrySelectBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityEditCommentBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityEditProfileBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityExoPlayerViewerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityFlashJobFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityFlashJobsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityForgotPasswordBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityGifImageViewerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityGroupContactListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHdSuccessInfoBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHelpDeskBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHomeBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHomeSearchFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHtmlFileViewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityHtmlViewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityImageViewerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobApplicantDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobApplicantsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobSearchListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobTypeListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobUniversityBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityJobsResumeFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityLanguageSettingBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityLinkSchemeBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityLocationMapBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityLoginNewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityMailerViewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityMainBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityManagePartnersBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityMessageFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewAddCompanyBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewContactBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewPreLoginBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewResumeFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewTicketBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewsCreationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewsDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNewsListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityNotesListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPartenrsMessageBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPlannerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPollCreationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPostReviewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPreferredLocationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityPresentLocationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityRaWalletBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityRecruitmentTeamBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReferResumeSearchBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReferralProductDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReferralTermsAndConditionsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReportSellerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReqApprovalDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReqApprovalsListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeBankBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeConsultantAssignmentBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeEducationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeFilterSkillBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeManagerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeNewEducationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeNewSkillBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeNewSpecializationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumePreferredJobTypeBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeRequirementBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeSearchBankBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeSearchBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeSkillBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityResumeUniversityBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityReviewListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySalaryLedgerViewBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySalesFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySalesTrackerBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySalesTrackerDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySearchChatUserBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySearchHomeItemBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySearchJdBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySearchJobDetailBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySelectLocationBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySellerCompanyListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySellerNewBranchesUiBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySignUpBankDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySignUpOtpBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySignUpProfileBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySignUpSuccessBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySignUpTermsAndConditionsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySplashBindingImpl;
import com.dradavel.icanrefer.databinding.ActivitySubModuleBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTalTransactionListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTaskDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTaskListBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTermsAndConditionsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTicketDetailsBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityTransactionFilterBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityVerifyMobileBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityViewAssessmentBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityViewJdBindingImpl;
import com.dradavel.icanrefer.databinding.ActivityWorkPermitCountrySearchBindingImpl;
import com.dradavel.icanrefer.databinding.AppChatToolbarBindingImpl;
import com.dradavel.icanrefer.databinding.AppToolbarBindingImpl;
import com.dradavel.icanrefer.databinding.ArchivedNewsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.AssessmentTemplateListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ChatGroupsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ChatGroupsUserListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ChatPollOptionsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ClientContactListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ClientsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.CommentsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.CompaniesListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ContactsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ContentScrollingBindingImpl;
import com.dradavel.icanrefer.databinding.CustomErrorSnackbarBindingImpl;
import com.dradavel.icanrefer.databinding.CustomSnackbarBindingImpl;
import com.dradavel.icanrefer.databinding.EditorBindingImpl;
import com.dradavel.icanrefer.databinding.FaqListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.FlashJobListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.FlashJobResumeSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.FormAttachmentLayoutBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentChatBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentClientsBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentContactsBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentFaqBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentHelpDeskBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentHomeBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentSearchBindingImpl;
import com.dradavel.icanrefer.databinding.FragmentSettingsBindingImpl;
import com.dradavel.icanrefer.databinding.JobClientContactSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.JobManagerBranchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.JobSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.JobTypeFilterItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.LinkSchemeListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.LocationSelectMessageBindingImpl;
import com.dradavel.icanrefer.databinding.ManageGroupsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.MessageChatListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NewApplicantListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NewMyPartnerListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NewReferralProductListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NewResumeSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NewsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.NotesListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.OldNewsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.OptionsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.PlannerListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.PollOptionsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.PromoAttachmentLayoutBindingImpl;
import com.dradavel.icanrefer.databinding.QuestionsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ReferResumeSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ReqApprovalListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ResponseAttachmentLayoutBindingImpl;
import com.dradavel.icanrefer.databinding.ResponseLogListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ResumeSkillSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ReviewListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.ReviewMasterListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SalesTrackerListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SearchLayoutPannelBindingImpl;
import com.dradavel.icanrefer.databinding.SearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SelecetdAssessmentTemplateListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SelecetdEducationListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SelectSellerListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SelectedQuestionsListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SelectedSearchListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SellerCompanyListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SellerWiseJobListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.SubItemGroupListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.TalInfoItemBindingImpl;
import com.dradavel.icanrefer.databinding.TalTransactionListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.TaskListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.TaxAttachmentLayoutBindingImpl;
import com.dradavel.icanrefer.databinding.TicketListItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.UserAccessRightsItemTmplBindingImpl;
import com.dradavel.icanrefer.databinding.WidgetHeaderViewBindingImpl;
import com.dradavel.icanrefer.databinding.WidgetHeaderViewTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. Every override here answers from static
 * tables, and there are no instance fields, so all instances behave identically. A layout known to
 * this mapper has four entries that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose 50-id block contains the constant's value,
 * and a put into InnerLayoutIdLookup whose key is the same tag string that case compares against.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids begin at 1, not 0. SparseIntArray.get returns 0 for a key that was never put,
     * and getDataBinder treats any value not above 0 as an unknown layout, so a layout numbered 0
     * would look absent. Id 1 also opens the first block: (1 - 1) / 50 = 0 selects
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITIESAPPLICANTLISTITEMTMPL = 1;

    private static final int LAYOUT_ACTIVITYABOUTUS = 2;

    private static final int LAYOUT_ACTIVITYADDCLIENTCONTACT = 3;

    private static final int LAYOUT_ACTIVITYADDCOMPANIESLIST = 4;

    private static final int LAYOUT_ACTIVITYADDCOMPANY = 5;

    private static final int LAYOUT_ACTIVITYADDEDUCATION = 6;

    private static final int LAYOUT_ACTIVITYADDLOCATION = 7;

    private static final int LAYOUT_ACTIVITYADDPLANNER = 8;

    private static final int LAYOUT_ACTIVITYADDUSERGROUP = 9;

    private static final int LAYOUT_ACTIVITYALERTDETAILS = 10;

    private static final int LAYOUT_ACTIVITYAPPLICANTFILTER = 11;

    private static final int LAYOUT_ACTIVITYAPPLICANTHISTORY = 12;

    private static final int LAYOUT_ACTIVITYARCHIVENEWSLIST = 13;

    private static final int LAYOUT_ACTIVITYASSESSMENTQUESTIONCREATION = 14;

    private static final int LAYOUT_ACTIVITYASSESSMENTQUESTIONLIST = 15;

    private static final int LAYOUT_ACTIVITYASSESSMENTTEMPLATECREATION = 16;

    private static final int LAYOUT_ACTIVITYASSESSMENTTEMPLATELIST = 17;

    private static final int LAYOUT_ACTIVITYASSIGNTEAM = 18;

    private static final int LAYOUT_ACTIVITYATSDASHBOARD = 19;

    private static final int LAYOUT_ACTIVITYATSFILTER = 20;

    private static final int LAYOUT_ACTIVITYBANNERIMAGEVIEWER = 21;

    private static final int LAYOUT_ACTIVITYBUSINESSLOCATION = 22;

    private static final int LAYOUT_ACTIVITYBUSINESSLOCATIONLIST = 23;

    private static final int LAYOUT_ACTIVITYCHANGELOG = 24;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 25;

    private static final int LAYOUT_ACTIVITYCHATGROUPCREATION = 26;

    private static final int LAYOUT_ACTIVITYCHATGROUPDETAILS = 27;

    private static final int LAYOUT_ACTIVITYCHATGROUPINFO = 28;

    private static final int LAYOUT_ACTIVITYCHATSETTINGS = 29;

    private static final int LAYOUT_ACTIVITYCHECKOUT = 30;

    private static final int LAYOUT_ACTIVITYCLIENTCONTACT = 31;

    private static final int LAYOUT_ACTIVITYCLIENTMANAGER = 32;

    private static final int LAYOUT_ACTIVITYCLIENTSFILTER = 33;

    private static final int LAYOUT_ACTIVITYCOMPANYINFO = 34;

    private static final int LAYOUT_ACTIVITYCONTACTSFILTER = 35;

    private static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 36;

    private static final int LAYOUT_ACTIVITYEDITCOMMENT = 37;

    private static final int LAYOUT_ACTIVITYEDITPROFILE = 38;

    private static final int LAYOUT_ACTIVITYEXOPLAYERVIEWER = 39;

    private static final int LAYOUT_ACTIVITYFLASHJOBFILTER = 40;

    private static final int LAYOUT_ACTIVITYFLASHJOBS = 41;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 42;

    private static final int LAYOUT_ACTIVITYGIFIMAGEVIEWER = 43;

    private static final int LAYOUT_ACTIVITYGROUPCONTACTLIST = 44;

    private static final int LAYOUT_ACTIVITYHDSUCCESSINFO = 45;

    private static final int LAYOUT_ACTIVITYHELPDESK = 46;

    /**
     * Id 47 is a mid-block example used in the traces below. getDataBinder computes (47 - 1) / 50
     * = 46 / 50 = 0 in integer division, so this layout is resolved by
     * internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYHOME = 47;

    private static final int LAYOUT_ACTIVITYHOMESEARCHFILTER = 48;

    private static final int LAYOUT_ACTIVITYHTMLFILEVIEW = 49;

    /**
     * Id 50 is the last value in the first block. (50 - 1) / 50 = 49 / 50 = 0, so it is still
     * served by internalGetViewDataBinding0, and its case is the final one in that switch.
     */
    private static final int LAYOUT_ACTIVITYHTMLVIEW = 50;

    /**
     * Id 51 opens the second block. (51 - 1) / 50 = 1, so getDataBinder sends this layout to
     * internalGetViewDataBinding1 rather than to helper 0, where the constant declared just above
     * it lives.
     */
    private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 51;

    private static final int LAYOUT_ACTIVITYJOBAPPLICANTDETAILS = 52;

    private static final int LAYOUT_ACTIVITYJOBAPPLICANTS = 53;

    private static final int LAYOUT_ACTIVITYJOBFILTER = 54;

    private static final int LAYOUT_ACTIVITYJOBSEARCHLIST = 55;

    private static final int LAYOUT_ACTIVITYJOBTYPELIST = 56;

    private static final int LAYOUT_ACTIVITYJOBUNIVERSITY = 57;

    private static final int LAYOUT_ACTIVITYJOBSRESUMEFILTER = 58;

    private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 59;

    private static final int LAYOUT_ACTIVITYLINKSCHEME = 60;

    private static final int LAYOUT_ACTIVITYLOCATIONMAP = 61;

    private static final int LAYOUT_ACTIVITYLOGINNEW = 62;

    private static final int LAYOUT_ACTIVITYMAILERVIEW = 63;

    /**
     * Id 64. (64 - 1) / 50 = 63 / 50 = 1, so this layout belongs to internalGetViewDataBinding1.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 64;

    private static final int LAYOUT_ACTIVITYMANAGEPARTNERS = 65;

    private static final int LAYOUT_ACTIVITYMESSAGEFILTER = 66;

    private static final int LAYOUT_ACTIVITYNEWADDCOMPANY = 67;

    private static final int LAYOUT_ACTIVITYNEWCONTACT = 68;

    private static final int LAYOUT_ACTIVITYNEWPRELOGIN = 69;

    private static final int LAYOUT_ACTIVITYNEWRESUMEFILTER = 70;

    /**
     * The values 71 to 75 do not follow the order in which these five constants are declared. They
     * appear here as 73, 74, 71, 75, 72. Only the value matters to the switch and to the block
     * arithmetic. All five stay within 51 to 100, so each still lands in
     * internalGetViewDataBinding1: for this one, (73 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITYNEWSCREATION = 73;

    /**
     * Id 74 is declared directly after 73, but the next declaration is numbered 71. (74 - 1) / 50
     * = 1 keeps it in the second block.
     */
    private static final int LAYOUT_ACTIVITYNEWSDETAILS = 74;

    /**
     * Declared after the constants numbered 73 and 74, yet given 71, which is lower than both.
     * Values must stay unique among the constants that share a helper, because two case labels
     * with the same value in one switch do not compile.
     */
    private static final int LAYOUT_ACTIVITYNEWSELLERJOBMANAGERDETAILS = 71;

    /**
     * Id 75 is the highest of the 71 to 75 run. (75 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITYNEWSLIST = 75;

    /**
     * Numbered 72 although it is declared after the constants numbered 73 to 75. getDataBinder
     * computes (72 - 1) / 50 = 1, and internalGetViewDataBinding1 holds its case, so declaration
     * order has no effect on lookup.
     */
    private static final int LAYOUT_ACTIVITYNEWTICKET = 72;

    private static final int LAYOUT_ACTIVITYNOTESLIST = 76;

    private static final int LAYOUT_ACTIVITYPARTENRSMESSAGE = 77;

    private static final int LAYOUT_ACTIVITYPLANNER = 78;

    private static final int LAYOUT_ACTIVITYPOLLCREATION = 79;

    private static final int LAYOUT_ACTIVITYPOSTREVIEW = 80;

    private static final int LAYOUT_ACTIVITYPREFERREDLOCATION = 81;

    private static final int LAYOUT_ACTIVITYPRESENTLOCATION = 82;

    private static final int LAYOUT_ACTIVITYRAWALLET = 83;

    private static final int LAYOUT_ACTIVITYRECRUITMENTTEAM = 84;

    private static final int LAYOUT_ACTIVITYREFERRESUMESEARCH = 85;

    private static final int LAYOUT_ACTIVITYREFERRALPRODUCTDETAILS = 86;

    private static final int LAYOUT_ACTIVITYREFERRALTERMSANDCONDITIONS = 87;

    private static final int LAYOUT_ACTIVITYREPORTSELLER = 88;

    private static final int LAYOUT_ACTIVITYREQAPPROVALDETAILS = 89;

    private static final int LAYOUT_ACTIVITYREQAPPROVALSLIST = 90;

    private static final int LAYOUT_ACTIVITYRESUMEBANK = 91;

    private static final int LAYOUT_ACTIVITYRESUMECONSULTANTASSIGNMENT = 92;

    private static final int LAYOUT_ACTIVITYRESUMEEDUCATION = 93;

    private static final int LAYOUT_ACTIVITYRESUMEFILTERSKILL = 94;

    private static final int LAYOUT_ACTIVITYRESUMEMANAGER = 95;

    private static final int LAYOUT_ACTIVITYRESUMENEWEDUCATION = 96;

    private static final int LAYOUT_ACTIVITYRESUMENEWSKILL = 97;

    private static final int LAYOUT_ACTIVITYRESUMENEWSPECIALIZATION = 98;

    private static final int LAYOUT_ACTIVITYRESUMEPREFERREDJOBTYPE = 99;

    /**
     * Id 100 is the last of the second block. (100 - 1) / 50 = 99 / 50 = 1, so it belongs to
     * internalGetViewDataBinding1, and its case ends that switch.
     */
    private static final int LAYOUT_ACTIVITYRESUMEREQUIREMENT = 100;

    /**
     * Id 101 starts the third block. (101 - 1) / 50 = 2 routes this layout to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ACTIVITYRESUMESEARCH = 101;

    private static final int LAYOUT_ACTIVITYRESUMESEARCHBANK = 102;

    private static final int LAYOUT_ACTIVITYRESUMESKILL = 103;

    private static final int LAYOUT_ACTIVITYRESUMEUNIVERSITY = 104;

    private static final int LAYOUT_ACTIVITYREVIEWLIST = 105;

    private static final int LAYOUT_ACTIVITYSALARYLEDGERVIEW = 106;

    private static final int LAYOUT_ACTIVITYSALESFILTER = 107;

    private static final int LAYOUT_ACTIVITYSALESTRACKER = 108;

    private static final int LAYOUT_ACTIVITYSALESTRACKERDETAILS = 109;

    private static final int LAYOUT_ACTIVITYSEARCHCHATUSER = 110;

    private static final int LAYOUT_ACTIVITYSEARCHHOMEITEM = 111;

    private static final int LAYOUT_ACTIVITYSEARCHJD = 112;

    private static final int LAYOUT_ACTIVITYSEARCHJOBDETAIL = 113;

    private static final int LAYOUT_ACTIVITYSELECTLOCATION = 114;

    private static final int LAYOUT_ACTIVITYSELLERCOMPANYLIST = 115;

    private static final int LAYOUT_ACTIVITYSELLERNEWBRANCHESUI = 116;

    private static final int LAYOUT_ACTIVITYSIGNUPBANKDETAILS = 117;

    private static final int LAYOUT_ACTIVITYSIGNUPOTP = 118;

    private static final int LAYOUT_ACTIVITYSIGNUPPROFILE = 119;

    private static final int LAYOUT_ACTIVITYSIGNUPSUCCESS = 120;

    private static final int LAYOUT_ACTIVITYSIGNUPTERMSANDCONDITIONS = 121;

    private static final int LAYOUT_ACTIVITYSPLASH = 122;

    private static final int LAYOUT_ACTIVITYSUBMODULE = 123;

    private static final int LAYOUT_ACTIVITYTALTRANSACTIONLIST = 124;

    private static final int LAYOUT_ACTIVITYTASKDETAILS = 125;

    private static final int LAYOUT_ACTIVITYTASKLIST = 126;

    private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 127;

    private static final int LAYOUT_ACTIVITYTICKETDETAILS = 128;

    private static final int LAYOUT_ACTIVITYTRANSACTIONFILTER = 129;

    private static final int LAYOUT_ACTIVITYVERIFYMOBILE = 130;

    private static final int LAYOUT_ACTIVITYVIEWASSESSMENT = 131;

    private static final int LAYOUT_ACTIVITYVIEWJD = 132;

    private static final int LAYOUT_ACTIVITYWORKPERMITCOUNTRYSEARCH = 133;

    /**
     * Id 134. (134 - 1) / 50 = 133 / 50 = 2, so it is handled in the third block, with the ids
     * from 101 up.
     */
    private static final int LAYOUT_APPCHATTOOLBAR = 134;

    private static final int LAYOUT_APPTOOLBAR = 135;

    private static final int LAYOUT_ARCHIVEDNEWSLISTITEMTMPL = 136;

    private static final int LAYOUT_ASSESSMENTTEMPLATELISTITEMTMPL = 137;

    private static final int LAYOUT_CHATGROUPSLISTITEMTMPL = 138;

    private static final int LAYOUT_CHATGROUPSUSERLISTITEMTMPL = 139;

    private static final int LAYOUT_CHATPOLLOPTIONSLISTITEMTMPL = 140;

    private static final int LAYOUT_CLIENTCONTACTLISTITEMTMPL = 141;

    private static final int LAYOUT_CLIENTSLISTITEMTMPL = 142;

    private static final int LAYOUT_COMMENTSLISTITEMTMPL = 143;

    private static final int LAYOUT_COMPANIESLISTITEMTMPL = 144;

    private static final int LAYOUT_CONTACTSLISTITEMTMPL = 145;

    private static final int LAYOUT_CONTENTSCROLLING = 146;

    private static final int LAYOUT_CUSTOMERRORSNACKBAR = 147;

    private static final int LAYOUT_CUSTOMSNACKBAR = 148;

    private static final int LAYOUT_EDITOR = 149;

    /**
     * Id 150 is the last id for which (id - 1) / 50 equals 2. Its case is the final one in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FAQLISTITEMTMPL = 150;

    /**
     * Id 151 starts the fourth block. (151 - 1) / 50 = 3, so it is served by
     * internalGetViewDataBinding3.
     */
    private static final int LAYOUT_FLASHJOBLISTITEMTMPL = 151;

    private static final int LAYOUT_FLASHJOBRESUMESEARCHLISTITEMTMPL = 152;

    private static final int LAYOUT_FORMATTACHMENTLAYOUT = 153;

    private static final int LAYOUT_FRAGMENTCHAT = 154;

    private static final int LAYOUT_FRAGMENTCLIENTS = 155;

    private static final int LAYOUT_FRAGMENTCONTACTS = 156;

    private static final int LAYOUT_FRAGMENTFAQ = 157;

    private static final int LAYOUT_FRAGMENTHELPDESK = 158;

    private static final int LAYOUT_FRAGMENTHOME = 159;

    private static final int LAYOUT_FRAGMENTSEARCH = 160;

    private static final int LAYOUT_FRAGMENTSETTINGS = 161;

    private static final int LAYOUT_JOBCLIENTCONTACTSEARCHLISTITEMTMPL = 162;

    private static final int LAYOUT_JOBMANAGERBRANCHLISTITEMTMPL = 163;

    private static final int LAYOUT_JOBSEARCHLISTITEMTMPL = 164;

    private static final int LAYOUT_JOBTYPEFILTERITEMTMPL = 165;

    private static final int LAYOUT_LINKSCHEMELISTITEMTMPL = 166;

    private static final int LAYOUT_LOCATIONSELECTMESSAGE = 167;

    private static final int LAYOUT_MANAGEGROUPSLISTITEMTMPL = 168;

    private static final int LAYOUT_MESSAGECHATLISTITEMTMPL = 169;

    private static final int LAYOUT_NEWAPPLICANTLISTITEMTMPL = 170;

    private static final int LAYOUT_NEWMYPARTNERLISTITEMTMPL = 171;

    private static final int LAYOUT_NEWREFERRALPRODUCTLISTITEMTMPL = 172;

    private static final int LAYOUT_NEWRESUMESEARCHLISTITEMTMPL = 173;

    private static final int LAYOUT_NEWSLISTITEMTMPL = 174;

    private static final int LAYOUT_NOTESLISTITEMTMPL = 175;

    private static final int LAYOUT_OLDNEWSLISTITEMTMPL = 176;

    private static final int LAYOUT_OPTIONSLISTITEMTMPL = 177;

    private static final int LAYOUT_PLANNERLISTITEMTMPL = 178;

    private static final int LAYOUT_POLLOPTIONSLISTITEMTMPL = 179;

    private static final int LAYOUT_PROMOATTACHMENTLAYOUT = 180;

    private static final int LAYOUT_QUESTIONSLISTITEMTMPL = 181;

    private static final int LAYOUT_REFERRESUMESEARCHLISTITEMTMPL = 182;

    private static final int LAYOUT_REQAPPROVALLISTITEMTMPL = 183;

    private static final int LAYOUT_RESPONSEATTACHMENTLAYOUT = 184;

    private static final int LAYOUT_RESPONSELOGLISTITEMTMPL = 185;

    private static final int LAYOUT_RESUMESKILLSEARCHLISTITEMTMPL = 186;

    private static final int LAYOUT_REVIEWLISTITEMTMPL = 187;

    private static final int LAYOUT_REVIEWMASTERLISTITEMTMPL = 188;

    private static final int LAYOUT_SALESTRACKERLISTITEMTMPL = 189;

    private static final int LAYOUT_SEARCHLAYOUTPANNEL = 190;

    private static final int LAYOUT_SEARCHLISTITEMTMPL = 191;

    private static final int LAYOUT_SELECETDASSESSMENTTEMPLATELISTITEMTMPL = 192;

    private static final int LAYOUT_SELECETDEDUCATIONLISTITEMTMPL = 193;

    /**
     * Values 194 to 196 are also out of declaration order. SELECTEDQUESTIONS is 195 and
     * SELECTEDSEARCH is 196, while SELECTSELLER is 194 even though it is declared after both. All
     * three fall within 151 to 200, so (195 - 1) / 50 = 3, and their cases sit together in
     * internalGetViewDataBinding3.
     */
    private static final int LAYOUT_SELECTEDQUESTIONSLISTITEMTMPL = 195;

    /**
     * Id 196. (196 - 1) / 50 = 3, the same helper as its neighbours.
     */
    private static final int LAYOUT_SELECTEDSEARCHLISTITEMTMPL = 196;

    /**
     * Numbered 194, one below the constant declared two places earlier. (194 - 1) / 50 = 3 keeps
     * it in internalGetViewDataBinding3.
     */
    private static final int LAYOUT_SELECTSELLERLISTITEMTMPL = 194;

    private static final int LAYOUT_SELLERCOMPANYLISTITEMTMPL = 197;

    private static final int LAYOUT_SELLERWISEJOBLISTITEMTMPL = 198;

    private static final int LAYOUT_SUBITEMGROUPLISTITEMTMPL = 199;

    /**
     * Id 200 is the last value the fourth block takes: (200 - 1) / 50 = 3. Id 201 gives 4 and
     * moves to the next helper.
     */
    private static final int LAYOUT_TALINFOITEM = 200;

    /**
     * Id 201 opens the fifth and last block. (201 - 1) / 50 = 4, so it is served by
     * internalGetViewDataBinding4, which carries only the seven cases from 201 to 207.
     */
    private static final int LAYOUT_TALTRANSACTIONLISTITEMTMPL = 201;

    private static final int LAYOUT_TASKLISTITEMTMPL = 202;

    private static final int LAYOUT_TAXATTACHMENTLAYOUT = 203;

    private static final int LAYOUT_TICKETLISTITEMTMPL = 204;

    private static final int LAYOUT_USERACCESSRIGHTSITEMTMPL = 205;

    private static final int LAYOUT_WIDGETHEADERVIEW = 206;

    /**
     * The highest internal id is 207. This equals the number of LAYOUT_ constants and the capacity
     * hint given to both layout tables. New values up to 250 would still map to block 4, since
     * (250 - 1) / 50 = 4. From 251 on, getDataBinder's switch has no branch for the result and
     * falls through to return null.
     */
    private static final int LAYOUT_WIDGETHEADERVIEWTOP = 207;

    /**
     * Translates a layout resource id into the internal id above. Keys are R.layout values rather
     * than a dense range starting at 0, and SparseIntArray stores only the keys actually put. Its
     * get(key) yields 0 for an absent key, which is why 0 is never used as an internal id. The
     * constructor argument 207 is an initial capacity equal to the number of puts in the static
     * block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

    static {
        // Runs once, when DataBinderMapperImpl is initialized, so the table is complete before any
        // getDataBinder call reads it. SparseIntArray keeps its keys sorted and searches them by
        // binary search, so the order of these puts does not affect lookups. Putting the same
        // R.layout key twice would keep only the later value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activities_applicant_list_item_tmpl, LAYOUT_ACTIVITIESAPPLICANTLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_client_contact, LAYOUT_ACTIVITYADDCLIENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_companies_list, LAYOUT_ACTIVITYADDCOMPANIESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_company, LAYOUT_ACTIVITYADDCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_education, LAYOUT_ACTIVITYADDEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_planner, LAYOUT_ACTIVITYADDPLANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_user_group, LAYOUT_ACTIVITYADDUSERGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_details, LAYOUT_ACTIVITYALERTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applicant_filter, LAYOUT_ACTIVITYAPPLICANTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applicant_history, LAYOUT_ACTIVITYAPPLICANTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_news_list, LAYOUT_ACTIVITYARCHIVENEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment_question_creation, LAYOUT_ACTIVITYASSESSMENTQUESTIONCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment_question_list, LAYOUT_ACTIVITYASSESSMENTQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment_template_creation, LAYOUT_ACTIVITYASSESSMENTTEMPLATECREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment_template_list, LAYOUT_ACTIVITYASSESSMENTTEMPLATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assign_team, LAYOUT_ACTIVITYASSIGNTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ats_dashboard, LAYOUT_ACTIVITYATSDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ats_filter, LAYOUT_ACTIVITYATSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_image_viewer, LAYOUT_ACTIVITYBANNERIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_location, LAYOUT_ACTIVITYBUSINESSLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_location_list, LAYOUT_ACTIVITYBUSINESSLOCATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_log, LAYOUT_ACTIVITYCHANGELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group_creation, LAYOUT_ACTIVITYCHATGROUPCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group_details, LAYOUT_ACTIVITYCHATGROUPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_group_info, LAYOUT_ACTIVITYCHATGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_settings, LAYOUT_ACTIVITYCHATSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_contact, LAYOUT_ACTIVITYCLIENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_client_manager, LAYOUT_ACTIVITYCLIENTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clients_filter, LAYOUT_ACTIVITYCLIENTSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_filter, LAYOUT_ACTIVITYCONTACTSFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_comment, LAYOUT_ACTIVITYEDITCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exo_player_viewer, LAYOUT_ACTIVITYEXOPLAYERVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_job_filter, LAYOUT_ACTIVITYFLASHJOBFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_jobs, LAYOUT_ACTIVITYFLASHJOBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif_image_viewer, LAYOUT_ACTIVITYGIFIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_contact_list, LAYOUT_ACTIVITYGROUPCONTACTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hd_success_info, LAYOUT_ACTIVITYHDSUCCESSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_desk, LAYOUT_ACTIVITYHELPDESK);
        // R.layout.activity_home maps to 47. getDataBinder later reads 47 back, picks block (47 -
        // 1) / 50 = 0, and internalGetViewDataBinding0 builds ActivityHomeBindingImpl if the
        // view's tag is layout/activity_home_0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search_filter, LAYOUT_ACTIVITYHOMESEARCHFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_file_view, LAYOUT_ACTIVITYHTMLFILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html_view, LAYOUT_ACTIVITYHTMLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_applicant_details, LAYOUT_ACTIVITYJOBAPPLICANTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_applicants, LAYOUT_ACTIVITYJOBAPPLICANTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_filter, LAYOUT_ACTIVITYJOBFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_search_list, LAYOUT_ACTIVITYJOBSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_type_list, LAYOUT_ACTIVITYJOBTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_university, LAYOUT_ACTIVITYJOBUNIVERSITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobs_resume_filter, LAYOUT_ACTIVITYJOBSRESUMEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_scheme, LAYOUT_ACTIVITYLINKSCHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_map, LAYOUT_ACTIVITYLOCATIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mailer_view, LAYOUT_ACTIVITYMAILERVIEW);
        // activity_main maps to 64, so a view inflated from it is resolved by
        // internalGetViewDataBinding1, since (64 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_partners, LAYOUT_ACTIVITYMANAGEPARTNERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_filter, LAYOUT_ACTIVITYMESSAGEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_company, LAYOUT_ACTIVITYNEWADDCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_contact, LAYOUT_ACTIVITYNEWCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pre_login, LAYOUT_ACTIVITYNEWPRELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_resume_filter, LAYOUT_ACTIVITYNEWRESUMEFILTER);
        // The next five puts map to 71, 72, 73, 74 and 75, in that order. The puts follow the
        // layout names, so they run in numeric order even though the constants themselves are
        // declared 73, 74, 71, 75, 72.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_seller_job_manager_details, LAYOUT_ACTIVITYNEWSELLERJOBMANAGERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_ticket, LAYOUT_ACTIVITYNEWTICKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_creation, LAYOUT_ACTIVITYNEWSCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
        // activity_news_list gets 75, the last of the run. All five values 71 to 75 resolve in the
        // same helper, because (71 - 1) / 50 and (75 - 1) / 50 both equal 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_list, LAYOUT_ACTIVITYNOTESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partenrs_message, LAYOUT_ACTIVITYPARTENRSMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planner, LAYOUT_ACTIVITYPLANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poll_creation, LAYOUT_ACTIVITYPOLLCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_review, LAYOUT_ACTIVITYPOSTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferred_location, LAYOUT_ACTIVITYPREFERREDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_present_location, LAYOUT_ACTIVITYPRESENTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ra_wallet, LAYOUT_ACTIVITYRAWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruitment_team, LAYOUT_ACTIVITYRECRUITMENTTEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_resume_search, LAYOUT_ACTIVITYREFERRESUMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_product_details, LAYOUT_ACTIVITYREFERRALPRODUCTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_terms_and_conditions, LAYOUT_ACTIVITYREFERRALTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_seller, LAYOUT_ACTIVITYREPORTSELLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_req_approval_details, LAYOUT_ACTIVITYREQAPPROVALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_req_approvals_list, LAYOUT_ACTIVITYREQAPPROVALSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_bank, LAYOUT_ACTIVITYRESUMEBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_consultant_assignment, LAYOUT_ACTIVITYRESUMECONSULTANTASSIGNMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_education, LAYOUT_ACTIVITYRESUMEEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_filter_skill, LAYOUT_ACTIVITYRESUMEFILTERSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_manager, LAYOUT_ACTIVITYRESUMEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_new_education, LAYOUT_ACTIVITYRESUMENEWEDUCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_new_skill, LAYOUT_ACTIVITYRESUMENEWSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_new_specialization, LAYOUT_ACTIVITYRESUMENEWSPECIALIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_preferred_job_type, LAYOUT_ACTIVITYRESUMEPREFERREDJOBTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_requirement, LAYOUT_ACTIVITYRESUMEREQUIREMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_search, LAYOUT_ACTIVITYRESUMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_search_bank, LAYOUT_ACTIVITYRESUMESEARCHBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_skill, LAYOUT_ACTIVITYRESUMESKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_university, LAYOUT_ACTIVITYRESUMEUNIVERSITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_list, LAYOUT_ACTIVITYREVIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_ledger_view, LAYOUT_ACTIVITYSALARYLEDGERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_filter, LAYOUT_ACTIVITYSALESFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_tracker, LAYOUT_ACTIVITYSALESTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_tracker_details, LAYOUT_ACTIVITYSALESTRACKERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat_user, LAYOUT_ACTIVITYSEARCHCHATUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_home_item, LAYOUT_ACTIVITYSEARCHHOMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_jd, LAYOUT_ACTIVITYSEARCHJD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_job_detail, LAYOUT_ACTIVITYSEARCHJOBDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_company_list, LAYOUT_ACTIVITYSELLERCOMPANYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_new_branches_ui, LAYOUT_ACTIVITYSELLERNEWBRANCHESUI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_bank_details, LAYOUT_ACTIVITYSIGNUPBANKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_otp, LAYOUT_ACTIVITYSIGNUPOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_profile, LAYOUT_ACTIVITYSIGNUPPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_success, LAYOUT_ACTIVITYSIGNUPSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_terms_and_conditions, LAYOUT_ACTIVITYSIGNUPTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_module, LAYOUT_ACTIVITYSUBMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tal_transaction_list, LAYOUT_ACTIVITYTALTRANSACTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_filter, LAYOUT_ACTIVITYTRANSACTIONFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_mobile, LAYOUT_ACTIVITYVERIFYMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_assessment, LAYOUT_ACTIVITYVIEWASSESSMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_jd, LAYOUT_ACTIVITYVIEWJD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_permit_country_search, LAYOUT_ACTIVITYWORKPERMITCOUNTRYSEARCH);
        // app_chat_toolbar gets 134, and (134 - 1) / 50 = 2, so binding it goes through
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_chat_toolbar, LAYOUT_APPCHATTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar, LAYOUT_APPTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archived_news_list_item_tmpl, LAYOUT_ARCHIVEDNEWSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assessment_template_list_item_tmpl, LAYOUT_ASSESSMENTTEMPLATELISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groups_list_item_tmpl, LAYOUT_CHATGROUPSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_groups_user_list_item_tmpl, LAYOUT_CHATGROUPSUSERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_poll_options_list_item_tmpl, LAYOUT_CHATPOLLOPTIONSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.client_contact_list_item_tmpl, LAYOUT_CLIENTCONTACTLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clients_list_item_tmpl, LAYOUT_CLIENTSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_list_item_tmpl, LAYOUT_COMMENTSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.companies_list_item_tmpl, LAYOUT_COMPANIESLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_list_item_tmpl, LAYOUT_CONTACTSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_scrolling, LAYOUT_CONTENTSCROLLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_error_snackbar, LAYOUT_CUSTOMERRORSNACKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar, LAYOUT_CUSTOMSNACKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor, LAYOUT_EDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_list_item_tmpl, LAYOUT_FAQLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_job_list_item_tmpl, LAYOUT_FLASHJOBLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_job_resume_search_list_item_tmpl, LAYOUT_FLASHJOBRESUMESEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_attachment_layout, LAYOUT_FORMATTACHMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clients, LAYOUT_FRAGMENTCLIENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_desk, LAYOUT_FRAGMENTHELPDESK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_client_contact_search_list_item_tmpl, LAYOUT_JOBCLIENTCONTACTSEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_manager_branch_list_item_tmpl, LAYOUT_JOBMANAGERBRANCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_search_list_item_tmpl, LAYOUT_JOBSEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_type_filter_item_tmpl, LAYOUT_JOBTYPEFILTERITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_scheme_list_item_tmpl, LAYOUT_LINKSCHEMELISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_select_message, LAYOUT_LOCATIONSELECTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_groups_list_item_tmpl, LAYOUT_MANAGEGROUPSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_chat_list_item_tmpl, LAYOUT_MESSAGECHATLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_applicant_list_item_tmpl, LAYOUT_NEWAPPLICANTLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_my_partner_list_item_tmpl, LAYOUT_NEWMYPARTNERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_referral_product_list_item_tmpl, LAYOUT_NEWREFERRALPRODUCTLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_resume_search_list_item_tmpl, LAYOUT_NEWRESUMESEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_tmpl, LAYOUT_NEWSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_list_item_tmpl, LAYOUT_NOTESLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.old_news_list_item_tmpl, LAYOUT_OLDNEWSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_list_item_tmpl, LAYOUT_OPTIONSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.planner_list_item_tmpl, LAYOUT_PLANNERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_options_list_item_tmpl, LAYOUT_POLLOPTIONSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_attachment_layout, LAYOUT_PROMOATTACHMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questions_list_item_tmpl, LAYOUT_QUESTIONSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_resume_search_list_item_tmpl, LAYOUT_REFERRESUMESEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.req_approval_list_item_tmpl, LAYOUT_REQAPPROVALLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.response_attachment_layout, LAYOUT_RESPONSEATTACHMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.response_log_list_item_tmpl, LAYOUT_RESPONSELOGLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_skill_search_list_item_tmpl, LAYOUT_RESUMESKILLSEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_item_tmpl, LAYOUT_REVIEWLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_master_list_item_tmpl, LAYOUT_REVIEWMASTERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_tracker_list_item_tmpl, LAYOUT_SALESTRACKERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_pannel, LAYOUT_SEARCHLAYOUTPANNEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item_tmpl, LAYOUT_SEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selecetd_assessment_template_list_item_tmpl, LAYOUT_SELECETDASSESSMENTTEMPLATELISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selecetd_education_list_item_tmpl, LAYOUT_SELECETDEDUCATIONLISTITEMTMPL);
        // These three puts give 194, 195 and 196 in numeric order. The matching constants are
        // declared 195, 196, 194. Because a SparseIntArray lookup depends only on the key, each
        // layout still reaches its own value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_seller_list_item_tmpl, LAYOUT_SELECTSELLERLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_questions_list_item_tmpl, LAYOUT_SELECTEDQUESTIONSLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_search_list_item_tmpl, LAYOUT_SELECTEDSEARCHLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_company_list_item_tmpl, LAYOUT_SELLERCOMPANYLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_wise_job_list_item_tmpl, LAYOUT_SELLERWISEJOBLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_group_list_item_tmpl, LAYOUT_SUBITEMGROUPLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tal_info_item, LAYOUT_TALINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tal_transaction_list_item_tmpl, LAYOUT_TALTRANSACTIONLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_item_tmpl, LAYOUT_TASKLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_attachment_layout, LAYOUT_TAXATTACHMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_list_item_tmpl, LAYOUT_TICKETLISTITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_access_rights_item_tmpl, LAYOUT_USERACCESSRIGHTSITEMTMPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_header_view, LAYOUT_WIDGETHEADERVIEW);
        // This is the last put, and the 207th entry: widget_header_view_top maps to 207. That
        // count matches the capacity given to the SparseIntArray and the highest internal id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_header_view_top, LAYOUT_WIDGETHEADERVIEWTOP);
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
     * tag string its layout expects. On a match it returns a new binding over that view; otherwise
     * it throws IllegalArgumentException naming the layout and the received tag. An internalId
     * with no case falls out of the switch and yields null. The method is private and called only
     * from getDataBinder, which has already rejected a null tag and chosen this helper because
     * (internalId - 1) / 50 is 0.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // This case handles internal id 1. Each case body is a braced block that ends in
            // either return or throw, so control never falls through into the next case.
            case  LAYOUT_ACTIVITIESAPPLICANTLISTITEMTMPL: {
                // The literal is the receiver of equals. A tag that is not a String, or a String
                // belonging to another layout, therefore compares false and leads to the throw
                // below rather than a ClassCastException. Only an exact match, including the _0
                // suffix and letter case, is accepted.
                if ("layout/activities_applicant_list_item_tmpl_0".equals(tag)) {
                    // A new binding object is constructed with the component and view passed in.
                    // Nothing in this class caches it, so two getDataBinder calls for the same
                    // view produce two distinct instances.
                    return new ActivitiesApplicantListItemTmplBindingImpl(component, view);
                }
                // Reached when the tag does not match. Example: layoutId
                // R.layout.activities_applicant_list_item_tmpl with a view tagged
                // layout/activity_about_us_0 produces the message "The tag for
                // activities_applicant_list_item_tmpl is invalid. Received:
                // layout/activity_about_us_0". String concatenation uses the tag's toString, so
                // non-String tags are printed as well.
                throw new IllegalArgumentException("The tag for activities_applicant_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYABOUTUS: {
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCLIENTCONTACT: {
                if ("layout/activity_add_client_contact_0".equals(tag)) {
                    return new ActivityAddClientContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_client_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCOMPANIESLIST: {
                if ("layout/activity_add_companies_list_0".equals(tag)) {
                    return new ActivityAddCompaniesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_companies_list is invalid. Received: " + tag);
            }
            // Id 5. Case labels are compile-time constants, so the switch selects by the internal
            // id's value. The written order of the cases does not matter; each value must simply
            // appear at most once per switch.
            case  LAYOUT_ACTIVITYADDCOMPANY: {
                if ("layout/activity_add_company_0".equals(tag)) {
                    return new ActivityAddCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_company is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDEDUCATION: {
                if ("layout/activity_add_education_0".equals(tag)) {
                    return new ActivityAddEducationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_education is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDLOCATION: {
                if ("layout/activity_add_location_0".equals(tag)) {
                    return new ActivityAddLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDPLANNER: {
                if ("layout/activity_add_planner_0".equals(tag)) {
                    return new ActivityAddPlannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_planner is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDUSERGROUP: {
                if ("layout/activity_add_user_group_0".equals(tag)) {
                    return new ActivityAddUserGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_user_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALERTDETAILS: {
                if ("layout/activity_alert_details_0".equals(tag)) {
                    return new ActivityAlertDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_alert_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLICANTFILTER: {
                if ("layout/activity_applicant_filter_0".equals(tag)) {
                    return new ActivityApplicantFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_applicant_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLICANTHISTORY: {
                if ("layout/activity_applicant_history_0".equals(tag)) {
                    return new ActivityApplicantHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_applicant_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYARCHIVENEWSLIST: {
                if ("layout/activity_archive_news_list_0".equals(tag)) {
                    return new ActivityArchiveNewsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_archive_news_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSESSMENTQUESTIONCREATION: {
                if ("layout/activity_assessment_question_creation_0".equals(tag)) {
                    return new ActivityAssessmentQuestionCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assessment_question_creation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSESSMENTQUESTIONLIST: {
                if ("layout/activity_assessment_question_list_0".equals(tag)) {
                    return new ActivityAssessmentQuestionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assessment_question_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSESSMENTTEMPLATECREATION: {
                if ("layout/activity_assessment_template_creation_0".equals(tag)) {
                    return new ActivityAssessmentTemplateCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assessment_template_creation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSESSMENTTEMPLATELIST: {
                if ("layout/activity_assessment_template_list_0".equals(tag)) {
                    return new ActivityAssessmentTemplateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assessment_template_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYASSIGNTEAM: {
                if ("layout/activity_assign_team_0".equals(tag)) {
                    return new ActivityAssignTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_assign_team is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATSDASHBOARD: {
                if ("layout/activity_ats_dashboard_0".equals(tag)) {
                    return new ActivityAtsDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ats_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYATSFILTER: {
                if ("layout/activity_ats_filter_0".equals(tag)) {
                    return new ActivityAtsFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ats_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBANNERIMAGEVIEWER: {
                if ("layout/activity_banner_image_viewer_0".equals(tag)) {
                    return new ActivityBannerImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_banner_image_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSLOCATION: {
                if ("layout/activity_business_location_0".equals(tag)) {
                    return new ActivityBusinessLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBUSINESSLOCATIONLIST: {
                if ("layout/activity_business_location_list_0".equals(tag)) {
                    return new ActivityBusinessLocationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_business_location_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGELOG: {
                if ("layout/activity_change_log_0".equals(tag)) {
                    return new ActivityChangeLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_log is invalid. Received: " + tag);
            }
            // Id 25, near the middle of the first block. A view reaching this case has already
            // passed the null check in getDataBinder, so tag is never null here. The equals test
            // only separates the expected tag from a wrong one.
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATGROUPCREATION: {
                if ("layout/activity_chat_group_creation_0".equals(tag)) {
                    return new ActivityChatGroupCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_group_creation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATGROUPDETAILS: {
                if ("layout/activity_chat_group_details_0".equals(tag)) {
                    return new ActivityChatGroupDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_group_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATGROUPINFO: {
                if ("layout/activity_chat_group_info_0".equals(tag)) {
                    return new ActivityChatGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_group_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATSETTINGS: {
                if ("layout/activity_chat_settings_0".equals(tag)) {
                    return new ActivityChatSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHECKOUT: {
                if ("layout/activity_checkout_0".equals(tag)) {
                    return new ActivityCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLIENTCONTACT: {
                if ("layout/activity_client_contact_0".equals(tag)) {
                    return new ActivityClientContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_client_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLIENTMANAGER: {
                if ("layout/activity_client_manager_0".equals(tag)) {
                    return new ActivityClientManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_client_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLIENTSFILTER: {
                if ("layout/activity_clients_filter_0".equals(tag)) {
                    return new ActivityClientsFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_clients_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYINFO: {
                if ("layout/activity_company_info_0".equals(tag)) {
                    return new ActivityCompanyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTSFILTER: {
                if ("layout/activity_contacts_filter_0".equals(tag)) {
                    return new ActivityContactsFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contacts_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUNTRYSELECT: {
                if ("layout/activity_country_select_0".equals(tag)) {
                    return new ActivityCountrySelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITCOMMENT: {
                if ("layout/activity_edit_comment_0".equals(tag)) {
                    return new ActivityEditCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITPROFILE: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ActivityEditProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXOPLAYERVIEWER: {
                if ("layout/activity_exo_player_viewer_0".equals(tag)) {
                    return new ActivityExoPlayerViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exo_player_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFLASHJOBFILTER: {
                if ("layout/activity_flash_job_filter_0".equals(tag)) {
                    return new ActivityFlashJobFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flash_job_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFLASHJOBS: {
                if ("layout/activity_flash_jobs_0".equals(tag)) {
                    return new ActivityFlashJobsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_flash_jobs is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ActivityForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGIFIMAGEVIEWER: {
                if ("layout/activity_gif_image_viewer_0".equals(tag)) {
                    return new ActivityGifImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gif_image_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPCONTACTLIST: {
                if ("layout/activity_group_contact_list_0".equals(tag)) {
                    return new ActivityGroupContactListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_contact_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHDSUCCESSINFO: {
                if ("layout/activity_hd_success_info_0".equals(tag)) {
                    return new ActivityHdSuccessInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hd_success_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHELPDESK: {
                if ("layout/activity_help_desk_0".equals(tag)) {
                    return new ActivityHelpDeskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_desk is invalid. Received: " + tag);
            }
            // Worked trace for id 47. getDataBinder receives R.layout.activity_home, and
            // INTERNAL_LAYOUT_ID_LOOKUP yields 47. The test 47 > 0 passes and the tag is non-null.
            // (47 - 1) / 50 = 0 selects this helper, and this case builds ActivityHomeBindingImpl
            // when the tag equals layout/activity_home_0. A view tagged
            // layout/activity_home_search_filter_0 shares that prefix but fails the exact
            // comparison, and the throw then reports activity_home with the received tag.
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMESEARCHFILTER: {
                if ("layout/activity_home_search_filter_0".equals(tag)) {
                    return new ActivityHomeSearchFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_search_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHTMLFILEVIEW: {
                if ("layout/activity_html_file_view_0".equals(tag)) {
                    return new ActivityHtmlFileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_html_file_view is invalid. Received: " + tag);
            }
            // Id 50 is the final case of the first block. Id 51 is handled by
            // internalGetViewDataBinding1, so no case for it belongs in this switch.
            case  LAYOUT_ACTIVITYHTMLVIEW: {
                if ("layout/activity_html_view_0".equals(tag)) {
                    return new ActivityHtmlViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_html_view is invalid. Received: " + tag);
            }
        }
        // Reached only for an internalId without a case above. getDataBinder sends only ids 1 to
        // 50 here, and each of those 50 values has a case, so with the current tables every call
        // returns or throws inside the switch. A new constant numbered in this range but lacking a
        // case would end here and make getDataBinder return null.
        return null;
    }

    /**
     * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100, chosen by
     * getDataBinder when (internalId - 1) / 50 equals 1. Its cases follow the same order as the
     * static-block puts, so 71 to 75 appear in numeric sequence here even though their constants
     * are not declared that way.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 51 is the first id in this block: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYIMAGEVIEWER: {
                if ("layout/activity_image_viewer_0".equals(tag)) {
                    return new ActivityImageViewerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBAPPLICANTDETAILS: {
                if ("layout/activity_job_applicant_details_0".equals(tag)) {
                    return new ActivityJobApplicantDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_applicant_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBAPPLICANTS: {
                if ("layout/activity_job_applicants_0".equals(tag)) {
                    return new ActivityJobApplicantsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_applicants is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBFILTER: {
                if ("layout/activity_job_filter_0".equals(tag)) {
                    return new ActivityJobFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBSEARCHLIST: {
                if ("layout/activity_job_search_list_0".equals(tag)) {
                    return new ActivityJobSearchListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_search_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBTYPELIST: {
                if ("layout/activity_job_type_list_0".equals(tag)) {
                    return new ActivityJobTypeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_type_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBUNIVERSITY: {
                if ("layout/activity_job_university_0".equals(tag)) {
                    return new ActivityJobUniversityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_job_university is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOBSRESUMEFILTER: {
                if ("layout/activity_jobs_resume_filter_0".equals(tag)) {
                    return new ActivityJobsResumeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_jobs_resume_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLANGUAGESETTING: {
                if ("layout/activity_language_setting_0".equals(tag)) {
                    return new ActivityLanguageSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLINKSCHEME: {
                if ("layout/activity_link_scheme_0".equals(tag)) {
                    return new ActivityLinkSchemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_link_scheme is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOCATIONMAP: {
                if ("layout/activity_location_map_0".equals(tag)) {
                    return new ActivityLocationMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINNEW: {
                if ("layout/activity_login_new_0".equals(tag)) {
                    return new ActivityLoginNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAILERVIEW: {
                if ("layout/activity_mailer_view_0".equals(tag)) {
                    return new ActivityMailerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mailer_view is invalid. Received: " + tag);
            }
            // Id 64: (64 - 1) / 50 = 63 / 50 = 1, so a view inflated from activity_main is
            // resolved here, in the second block. Only the tag layout/activity_main_0 yields
            // ActivityMainBindingImpl; any other tag throws with activity_main named in the
            // message.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMANAGEPARTNERS: {
                if ("layout/activity_manage_partners_0".equals(tag)) {
                    return new ActivityManagePartnersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_partners is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEFILTER: {
                if ("layout/activity_message_filter_0".equals(tag)) {
                    return new ActivityMessageFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWADDCOMPANY: {
                if ("layout/activity_new_add_company_0".equals(tag)) {
                    return new ActivityNewAddCompanyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_add_company is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWCONTACT: {
                if ("layout/activity_new_contact_0".equals(tag)) {
                    return new ActivityNewContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWPRELOGIN: {
                if ("layout/activity_new_pre_login_0".equals(tag)) {
                    return new ActivityNewPreLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_pre_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWRESUMEFILTER: {
                if ("layout/activity_new_resume_filter_0".equals(tag)) {
                    return new ActivityNewResumeFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_resume_filter is invalid. Received: " + tag);
            }
            // Id 71. The cases here run 70, 71, 72, 73, 74, 75, in the same order as the puts for
            // these layouts, while the constants are declared 73, 74, 71, 75, 72. Since the switch
            // matches by value, either order gives the same result.
            case  LAYOUT_ACTIVITYNEWSELLERJOBMANAGERDETAILS: {
                if ("layout/activity_new_seller_job_manager_details_0".equals(tag)) {
                    return new ActivityNewSellerJobManagerDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_seller_job_manager_details is invalid. Received: " + tag);
            }
            // Id 72, reached from R.layout.activity_new_ticket via (72 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYNEWTICKET: {
                if ("layout/activity_new_ticket_0".equals(tag)) {
                    return new ActivityNewTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_ticket is invalid. Received: " + tag);
            }
            // Id 73. It is the first constant declared in the out-of-order run, but here it sits
            // third among the 71 to 75 cases.
            case  LAYOUT_ACTIVITYNEWSCREATION: {
                if ("layout/activity_news_creation_0".equals(tag)) {
                    return new ActivityNewsCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_creation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSDETAILS: {
                if ("layout/activity_news_details_0".equals(tag)) {
                    return new ActivityNewsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
            }
            // Id 75. It and the four ids before it share this helper, so reordering these five
            // values among themselves would need no change to the dispatch in getDataBinder.
            case  LAYOUT_ACTIVITYNEWSLIST: {
                if ("layout/activity_news_list_0".equals(tag)) {
                    return new ActivityNewsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTESLIST: {
                if ("layout/activity_notes_list_0".equals(tag)) {
                    return new ActivityNotesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notes_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPARTENRSMESSAGE: {
                if ("layout/activity_partenrs_message_0".equals(tag)) {
                    return new ActivityPartenrsMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_partenrs_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLANNER: {
                if ("layout/activity_planner_0".equals(tag)) {
                    return new ActivityPlannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_planner is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOLLCREATION: {
                if ("layout/activity_poll_creation_0".equals(tag)) {
                    return new ActivityPollCreationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_poll_creation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOSTREVIEW: {
                if ("layout/activity_post_review_0".equals(tag)) {
                    return new ActivityPostReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_review is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREFERREDLOCATION: {
                if ("layout/activity_preferred_location_0".equals(tag)) {
                    return new ActivityPreferredLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preferred_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRESENTLOCATION: {
                if ("layout/activity_present_location_0".equals(tag)) {
                    return new ActivityPresentLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_present_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRAWALLET: {
                if ("layout/activity_ra_wallet_0".equals(tag)) {
                    return new ActivityRaWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ra_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECRUITMENTTEAM: {
                if ("layout/activity_recruitment_team_0".equals(tag)) {
                    return new ActivityRecruitmentTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recruitment_team is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFERRESUMESEARCH: {
                if ("layout/activity_refer_resume_search_0".equals(tag)) {
                    return new ActivityReferResumeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_refer_resume_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFERRALPRODUCTDETAILS: {
                if ("layout/activity_referral_product_details_0".equals(tag)) {
                    return new ActivityReferralProductDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_referral_product_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFERRALTERMSANDCONDITIONS: {
                if ("layout/activity_referral_terms_and_conditions_0".equals(tag)) {
                    return new ActivityReferralTermsAndConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_referral_terms_and_conditions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREPORTSELLER: {
                if ("layout/activity_report_seller_0".equals(tag)) {
                    return new ActivityReportSellerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_seller is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQAPPROVALDETAILS: {
                if ("layout/activity_req_approval_details_0".equals(tag)) {
                    return new ActivityReqApprovalDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_req_approval_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQAPPROVALSLIST: {
                if ("layout/activity_req_approvals_list_0".equals(tag)) {
                    return new ActivityReqApprovalsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_req_approvals_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEBANK: {
                if ("layout/activity_resume_bank_0".equals(tag)) {
                    return new ActivityResumeBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMECONSULTANTASSIGNMENT: {
                if ("layout/activity_resume_consultant_assignment_0".equals(tag)) {
                    return new ActivityResumeConsultantAssignmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_consultant_assignment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEEDUCATION: {
                if ("layout/activity_resume_education_0".equals(tag)) {
                    return new ActivityResumeEducationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_education is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEFILTERSKILL: {
                if ("layout/activity_resume_filter_skill_0".equals(tag)) {
                    return new ActivityResumeFilterSkillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_filter_skill is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEMANAGER: {
                if ("layout/activity_resume_manager_0".equals(tag)) {
                    return new ActivityResumeManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMENEWEDUCATION: {
                if ("layout/activity_resume_new_education_0".equals(tag)) {
                    return new ActivityResumeNewEducationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_new_education is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMENEWSKILL: {
                if ("layout/activity_resume_new_skill_0".equals(tag)) {
                    return new ActivityResumeNewSkillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_new_skill is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMENEWSPECIALIZATION: {
                if ("layout/activity_resume_new_specialization_0".equals(tag)) {
                    return new ActivityResumeNewSpecializationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_new_specialization is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEPREFERREDJOBTYPE: {
                if ("layout/activity_resume_preferred_job_type_0".equals(tag)) {
                    return new ActivityResumePreferredJobTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_preferred_job_type is invalid. Received: " + tag);
            }
            // Id 100 is the final case of the second block. (100 - 1) / 50 = 1 keeps it here,
            // while 101 gives 2 and belongs to internalGetViewDataBinding2.
            case  LAYOUT_ACTIVITYRESUMEREQUIREMENT: {
                if ("layout/activity_resume_requirement_0".equals(tag)) {
                    return new ActivityResumeRequirementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_requirement is invalid. Received: " + tag);
            }
        }
        // With every id from 51 to 100 covered by a case above, this line is reached only if a
        // constant in that range is added without a case. In that situation the null passes
        // straight through getDataBinder to its caller.
        return null;
    }

    /**
     * Same contract as the other helpers, for internal ids 101 to 150, chosen when (internalId -
     * 1) / 50 equals 2. It holds 50 cases, from activity_resume_search through faq_list_item_tmpl.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 101 opens this block: (101 - 1) / 50 = 2.
            case  LAYOUT_ACTIVITYRESUMESEARCH: {
                if ("layout/activity_resume_search_0".equals(tag)) {
                    return new ActivityResumeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMESEARCHBANK: {
                if ("layout/activity_resume_search_bank_0".equals(tag)) {
                    return new ActivityResumeSearchBankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_search_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMESKILL: {
                if ("layout/activity_resume_skill_0".equals(tag)) {
                    return new ActivityResumeSkillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_skill is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESUMEUNIVERSITY: {
                if ("layout/activity_resume_university_0".equals(tag)) {
                    return new ActivityResumeUniversityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_resume_university is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREVIEWLIST: {
                if ("layout/activity_review_list_0".equals(tag)) {
                    return new ActivityReviewListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSALARYLEDGERVIEW: {
                if ("layout/activity_salary_ledger_view_0".equals(tag)) {
                    return new ActivitySalaryLedgerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_salary_ledger_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSALESFILTER: {
                if ("layout/activity_sales_filter_0".equals(tag)) {
                    return new ActivitySalesFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sales_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSALESTRACKER: {
                if ("layout/activity_sales_tracker_0".equals(tag)) {
                    return new ActivitySalesTrackerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sales_tracker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSALESTRACKERDETAILS: {
                if ("layout/activity_sales_tracker_details_0".equals(tag)) {
                    return new ActivitySalesTrackerDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sales_tracker_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHCHATUSER: {
                if ("layout/activity_search_chat_user_0".equals(tag)) {
                    return new ActivitySearchChatUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_chat_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHHOMEITEM: {
                if ("layout/activity_search_home_item_0".equals(tag)) {
                    return new ActivitySearchHomeItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_home_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHJD: {
                if ("layout/activity_search_jd_0".equals(tag)) {
                    return new ActivitySearchJdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_jd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHJOBDETAIL: {
                if ("layout/activity_search_job_detail_0".equals(tag)) {
                    return new ActivitySearchJobDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_job_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELECTLOCATION: {
                if ("layout/activity_select_location_0".equals(tag)) {
                    return new ActivitySelectLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELLERCOMPANYLIST: {
                if ("layout/activity_seller_company_list_0".equals(tag)) {
                    return new ActivitySellerCompanyListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_company_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSELLERNEWBRANCHESUI: {
                if ("layout/activity_seller_new_branches_ui_0".equals(tag)) {
                    return new ActivitySellerNewBranchesUiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seller_new_branches_ui is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPBANKDETAILS: {
                if ("layout/activity_sign_up_bank_details_0".equals(tag)) {
                    return new ActivitySignUpBankDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_bank_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPOTP: {
                if ("layout/activity_sign_up_otp_0".equals(tag)) {
                    return new ActivitySignUpOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_otp is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPPROFILE: {
                if ("layout/activity_sign_up_profile_0".equals(tag)) {
                    return new ActivitySignUpProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPSUCCESS: {
                if ("layout/activity_sign_up_success_0".equals(tag)) {
                    return new ActivitySignUpSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPTERMSANDCONDITIONS: {
                if ("layout/activity_sign_up_terms_and_conditions_0".equals(tag)) {
                    return new ActivitySignUpTermsAndConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_terms_and_conditions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBMODULE: {
                if ("layout/activity_sub_module_0".equals(tag)) {
                    return new ActivitySubModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sub_module is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTALTRANSACTIONLIST: {
                if ("layout/activity_tal_transaction_list_0".equals(tag)) {
                    return new ActivityTalTransactionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tal_transaction_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKDETAILS: {
                if ("layout/activity_task_details_0".equals(tag)) {
                    return new ActivityTaskDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKLIST: {
                if ("layout/activity_task_list_0".equals(tag)) {
                    return new ActivityTaskListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
                if ("layout/activity_terms_and_conditions_0".equals(tag)) {
                    return new ActivityTermsAndConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTICKETDETAILS: {
                if ("layout/activity_ticket_details_0".equals(tag)) {
                    return new ActivityTicketDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTRANSACTIONFILTER: {
                if ("layout/activity_transaction_filter_0".equals(tag)) {
                    return new ActivityTransactionFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transaction_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYMOBILE: {
                if ("layout/activity_verify_mobile_0".equals(tag)) {
                    return new ActivityVerifyMobileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_mobile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIEWASSESSMENT: {
                if ("layout/activity_view_assessment_0".equals(tag)) {
                    return new ActivityViewAssessmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_assessment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIEWJD: {
                if ("layout/activity_view_jd_0".equals(tag)) {
                    return new ActivityViewJdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_jd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWORKPERMITCOUNTRYSEARCH: {
                if ("layout/activity_work_permit_country_search_0".equals(tag)) {
                    return new ActivityWorkPermitCountrySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_work_permit_country_search is invalid. Received: " + tag);
            }
            // Id 134: (134 - 1) / 50 = 2. The accepted tag is layout/app_chat_toolbar_0, and the
            // matching key in InnerLayoutIdLookup maps that same string back to
            // R.layout.app_chat_toolbar.
            case  LAYOUT_APPCHATTOOLBAR: {
                if ("layout/app_chat_toolbar_0".equals(tag)) {
                    return new AppChatToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_chat_toolbar is invalid. Received: " + tag);
            }
            // Id 135. The tag layout/app_chat_toolbar_0 does not equal layout/app_toolbar_0, so a
            // view tagged for the chat toolbar but passed with R.layout.app_toolbar throws here
            // rather than being bound as the wrong class.
            case  LAYOUT_APPTOOLBAR: {
                if ("layout/app_toolbar_0".equals(tag)) {
                    return new AppToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_ARCHIVEDNEWSLISTITEMTMPL: {
                if ("layout/archived_news_list_item_tmpl_0".equals(tag)) {
                    return new ArchivedNewsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for archived_news_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_ASSESSMENTTEMPLATELISTITEMTMPL: {
                if ("layout/assessment_template_list_item_tmpl_0".equals(tag)) {
                    return new AssessmentTemplateListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for assessment_template_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATGROUPSLISTITEMTMPL: {
                if ("layout/chat_groups_list_item_tmpl_0".equals(tag)) {
                    return new ChatGroupsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_groups_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATGROUPSUSERLISTITEMTMPL: {
                if ("layout/chat_groups_user_list_item_tmpl_0".equals(tag)) {
                    return new ChatGroupsUserListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_groups_user_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATPOLLOPTIONSLISTITEMTMPL: {
                if ("layout/chat_poll_options_list_item_tmpl_0".equals(tag)) {
                    return new ChatPollOptionsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_poll_options_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CLIENTCONTACTLISTITEMTMPL: {
                if ("layout/client_contact_list_item_tmpl_0".equals(tag)) {
                    return new ClientContactListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for client_contact_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CLIENTSLISTITEMTMPL: {
                if ("layout/clients_list_item_tmpl_0".equals(tag)) {
                    return new ClientsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for clients_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTSLISTITEMTMPL: {
                if ("layout/comments_list_item_tmpl_0".equals(tag)) {
                    return new CommentsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for comments_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_COMPANIESLISTITEMTMPL: {
                if ("layout/companies_list_item_tmpl_0".equals(tag)) {
                    return new CompaniesListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for companies_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTACTSLISTITEMTMPL: {
                if ("layout/contacts_list_item_tmpl_0".equals(tag)) {
                    return new ContactsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contacts_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_CONTENTSCROLLING: {
                if ("layout/content_scrolling_0".equals(tag)) {
                    return new ContentScrollingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_scrolling is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMERRORSNACKBAR: {
                if ("layout/custom_error_snackbar_0".equals(tag)) {
                    return new CustomErrorSnackbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_error_snackbar is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMSNACKBAR: {
                if ("layout/custom_snackbar_0".equals(tag)) {
                    return new CustomSnackbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_snackbar is invalid. Received: " + tag);
            }
            // Id 149. For a mismatched tag, say layout/editor_1, the message reads "The tag for
            // editor is invalid. Received: layout/editor_1", because only layout/editor_0 is
            // accepted.
            case  LAYOUT_EDITOR: {
                if ("layout/editor_0".equals(tag)) {
                    return new EditorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for editor is invalid. Received: " + tag);
            }
            // Id 150 is the last case of the third block, since (150 - 1) / 50 = 2. Id 151 belongs
            // to internalGetViewDataBinding3.
            case  LAYOUT_FAQLISTITEMTMPL: {
                if ("layout/faq_list_item_tmpl_0".equals(tag)) {
                    return new FaqListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for faq_list_item_tmpl is invalid. Received: " + tag);
            }
        }
        // Unreachable for ids 101 to 150 as the tables stand, because each has a case above. Any
        // uncovered id in that range would return null from getDataBinder.
        return null;
    }

    /**
     * Same contract as the other helpers, for internal ids 151 to 200, chosen when (internalId -
     * 1) / 50 equals 3. The three cases for 194 to 196 are written 195, 196, 194.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 151 opens this block: (151 - 1) / 50 = 3.
            case  LAYOUT_FLASHJOBLISTITEMTMPL: {
                if ("layout/flash_job_list_item_tmpl_0".equals(tag)) {
                    return new FlashJobListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flash_job_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_FLASHJOBRESUMESEARCHLISTITEMTMPL: {
                if ("layout/flash_job_resume_search_list_item_tmpl_0".equals(tag)) {
                    return new FlashJobResumeSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for flash_job_resume_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_FORMATTACHMENTLAYOUT: {
                if ("layout/form_attachment_layout_0".equals(tag)) {
                    return new FormAttachmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for form_attachment_layout is invalid. Received: " + tag);
            }
            // Id 154. Like every case, it expects the view's tag to be exactly
            // layout/fragment_chat_0; which layout was inflated is decided by layoutId, and the
            // tag only confirms it.
            case  LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLIENTS: {
                if ("layout/fragment_clients_0".equals(tag)) {
                    return new FragmentClientsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new FragmentContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQ: {
                if ("layout/fragment_faq_0".equals(tag)) {
                    return new FragmentFaqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHELPDESK: {
                if ("layout/fragment_help_desk_0".equals(tag)) {
                    return new FragmentHelpDeskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_help_desk is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCH: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new FragmentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_JOBCLIENTCONTACTSEARCHLISTITEMTMPL: {
                if ("layout/job_client_contact_search_list_item_tmpl_0".equals(tag)) {
                    return new JobClientContactSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for job_client_contact_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_JOBMANAGERBRANCHLISTITEMTMPL: {
                if ("layout/job_manager_branch_list_item_tmpl_0".equals(tag)) {
                    return new JobManagerBranchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for job_manager_branch_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_JOBSEARCHLISTITEMTMPL: {
                if ("layout/job_search_list_item_tmpl_0".equals(tag)) {
                    return new JobSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for job_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_JOBTYPEFILTERITEMTMPL: {
                if ("layout/job_type_filter_item_tmpl_0".equals(tag)) {
                    return new JobTypeFilterItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for job_type_filter_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_LINKSCHEMELISTITEMTMPL: {
                if ("layout/link_scheme_list_item_tmpl_0".equals(tag)) {
                    return new LinkSchemeListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for link_scheme_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_LOCATIONSELECTMESSAGE: {
                if ("layout/location_select_message_0".equals(tag)) {
                    return new LocationSelectMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for location_select_message is invalid. Received: " + tag);
            }
            case  LAYOUT_MANAGEGROUPSLISTITEMTMPL: {
                if ("layout/manage_groups_list_item_tmpl_0".equals(tag)) {
                    return new ManageGroupsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for manage_groups_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_MESSAGECHATLISTITEMTMPL: {
                if ("layout/message_chat_list_item_tmpl_0".equals(tag)) {
                    return new MessageChatListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for message_chat_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWAPPLICANTLISTITEMTMPL: {
                if ("layout/new_applicant_list_item_tmpl_0".equals(tag)) {
                    return new NewApplicantListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_applicant_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWMYPARTNERLISTITEMTMPL: {
                if ("layout/new_my_partner_list_item_tmpl_0".equals(tag)) {
                    return new NewMyPartnerListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_my_partner_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWREFERRALPRODUCTLISTITEMTMPL: {
                if ("layout/new_referral_product_list_item_tmpl_0".equals(tag)) {
                    return new NewReferralProductListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_referral_product_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWRESUMESEARCHLISTITEMTMPL: {
                if ("layout/new_resume_search_list_item_tmpl_0".equals(tag)) {
                    return new NewResumeSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_resume_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NEWSLISTITEMTMPL: {
                if ("layout/news_list_item_tmpl_0".equals(tag)) {
                    return new NewsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for news_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_NOTESLISTITEMTMPL: {
                if ("layout/notes_list_item_tmpl_0".equals(tag)) {
                    return new NotesListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notes_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_OLDNEWSLISTITEMTMPL: {
                if ("layout/old_news_list_item_tmpl_0".equals(tag)) {
                    return new OldNewsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for old_news_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_OPTIONSLISTITEMTMPL: {
                if ("layout/options_list_item_tmpl_0".equals(tag)) {
                    return new OptionsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for options_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_PLANNERLISTITEMTMPL: {
                if ("layout/planner_list_item_tmpl_0".equals(tag)) {
                    return new PlannerListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for planner_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_POLLOPTIONSLISTITEMTMPL: {
                if ("layout/poll_options_list_item_tmpl_0".equals(tag)) {
                    return new PollOptionsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for poll_options_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_PROMOATTACHMENTLAYOUT: {
                if ("layout/promo_attachment_layout_0".equals(tag)) {
                    return new PromoAttachmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for promo_attachment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_QUESTIONSLISTITEMTMPL: {
                if ("layout/questions_list_item_tmpl_0".equals(tag)) {
                    return new QuestionsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for questions_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_REFERRESUMESEARCHLISTITEMTMPL: {
                if ("layout/refer_resume_search_list_item_tmpl_0".equals(tag)) {
                    return new ReferResumeSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for refer_resume_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_REQAPPROVALLISTITEMTMPL: {
                if ("layout/req_approval_list_item_tmpl_0".equals(tag)) {
                    return new ReqApprovalListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for req_approval_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_RESPONSEATTACHMENTLAYOUT: {
                if ("layout/response_attachment_layout_0".equals(tag)) {
                    return new ResponseAttachmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for response_attachment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_RESPONSELOGLISTITEMTMPL: {
                if ("layout/response_log_list_item_tmpl_0".equals(tag)) {
                    return new ResponseLogListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for response_log_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_RESUMESKILLSEARCHLISTITEMTMPL: {
                if ("layout/resume_skill_search_list_item_tmpl_0".equals(tag)) {
                    return new ResumeSkillSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for resume_skill_search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_REVIEWLISTITEMTMPL: {
                if ("layout/review_list_item_tmpl_0".equals(tag)) {
                    return new ReviewListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_REVIEWMASTERLISTITEMTMPL: {
                if ("layout/review_master_list_item_tmpl_0".equals(tag)) {
                    return new ReviewMasterListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for review_master_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SALESTRACKERLISTITEMTMPL: {
                if ("layout/sales_tracker_list_item_tmpl_0".equals(tag)) {
                    return new SalesTrackerListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sales_tracker_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHLAYOUTPANNEL: {
                if ("layout/search_layout_pannel_0".equals(tag)) {
                    return new SearchLayoutPannelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_layout_pannel is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHLISTITEMTMPL: {
                if ("layout/search_list_item_tmpl_0".equals(tag)) {
                    return new SearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SELECETDASSESSMENTTEMPLATELISTITEMTMPL: {
                if ("layout/selecetd_assessment_template_list_item_tmpl_0".equals(tag)) {
                    return new SelecetdAssessmentTemplateListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for selecetd_assessment_template_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SELECETDEDUCATIONLISTITEMTMPL: {
                if ("layout/selecetd_education_list_item_tmpl_0".equals(tag)) {
                    return new SelecetdEducationListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for selecetd_education_list_item_tmpl is invalid. Received: " + tag);
            }
            // Id 195. The three adjacent cases run 195, 196, 194. That matches neither numeric
            // order nor the order of the static-block puts (194, 195, 196). The switch dispatches
            // by value, so placement among the cases has no effect.
            case  LAYOUT_SELECTEDQUESTIONSLISTITEMTMPL: {
                if ("layout/selected_questions_list_item_tmpl_0".equals(tag)) {
                    return new SelectedQuestionsListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_questions_list_item_tmpl is invalid. Received: " + tag);
            }
            // Id 196: (196 - 1) / 50 = 3, the same block as the cases around it.
            case  LAYOUT_SELECTEDSEARCHLISTITEMTMPL: {
                if ("layout/selected_search_list_item_tmpl_0".equals(tag)) {
                    return new SelectedSearchListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for selected_search_list_item_tmpl is invalid. Received: " + tag);
            }
            // Id 194, written last of the three although it is numerically the lowest.
            // getDataBinder still reaches it because (194 - 1) / 50 = 3.
            case  LAYOUT_SELECTSELLERLISTITEMTMPL: {
                if ("layout/select_seller_list_item_tmpl_0".equals(tag)) {
                    return new SelectSellerListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for select_seller_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SELLERCOMPANYLISTITEMTMPL: {
                if ("layout/seller_company_list_item_tmpl_0".equals(tag)) {
                    return new SellerCompanyListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for seller_company_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SELLERWISEJOBLISTITEMTMPL: {
                if ("layout/seller_wise_job_list_item_tmpl_0".equals(tag)) {
                    return new SellerWiseJobListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for seller_wise_job_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_SUBITEMGROUPLISTITEMTMPL: {
                if ("layout/sub_item_group_list_item_tmpl_0".equals(tag)) {
                    return new SubItemGroupListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_group_list_item_tmpl is invalid. Received: " + tag);
            }
            // Id 200 is the last case here: (200 - 1) / 50 = 3. The next id, 201, yields 4 and
            // belongs to internalGetViewDataBinding4.
            case  LAYOUT_TALINFOITEM: {
                if ("layout/tal_info_item_0".equals(tag)) {
                    return new TalInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tal_info_item is invalid. Received: " + tag);
            }
        }
        // Every id from 151 to 200 has a case above, so this null is returned only if a constant
        // in that range loses its case.
        return null;
    }

    /**
     * Same contract as the other helpers, for internal ids 201 to 207, chosen when (internalId -
     * 1) / 50 equals 4. It holds seven cases; ids up to 250 would still map to this helper.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Id 201 opens the fifth block: (201 - 1) / 50 = 4.
            case  LAYOUT_TALTRANSACTIONLISTITEMTMPL: {
                if ("layout/tal_transaction_list_item_tmpl_0".equals(tag)) {
                    return new TalTransactionListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tal_transaction_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_TASKLISTITEMTMPL: {
                if ("layout/task_list_item_tmpl_0".equals(tag)) {
                    return new TaskListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for task_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_TAXATTACHMENTLAYOUT: {
                if ("layout/tax_attachment_layout_0".equals(tag)) {
                    return new TaxAttachmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for tax_attachment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_TICKETLISTITEMTMPL: {
                if ("layout/ticket_list_item_tmpl_0".equals(tag)) {
                    return new TicketListItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ticket_list_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_USERACCESSRIGHTSITEMTMPL: {
                if ("layout/user_access_rights_item_tmpl_0".equals(tag)) {
                    return new UserAccessRightsItemTmplBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_access_rights_item_tmpl is invalid. Received: " + tag);
            }
            case  LAYOUT_WIDGETHEADERVIEW: {
                if ("layout/widget_header_view_0".equals(tag)) {
                    return new WidgetHeaderViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_header_view is invalid. Received: " + tag);
            }
            // Id 207 is the highest internal id and the last case. (207 - 1) / 50 = 206 / 50 = 4.
            case  LAYOUT_WIDGETHEADERVIEWTOP: {
                if ("layout/widget_header_view_top_0".equals(tag)) {
                    return new WidgetHeaderViewTopBindingImpl(component, view);
                }
                // Example message for a view tagged layout/widget_header_view_0 but passed with
                // R.layout.widget_header_view_top: "The tag for widget_header_view_top is invalid.
                // Received: layout/widget_header_view_0".
                throw new IllegalArgumentException("The tag for widget_header_view_top is invalid. Received: " + tag);
            }
        }
        // Reached only for an id in 201 to 250 that has no case above. Ids 208 to 250 have no
        // constants in the current tables, and INTERNAL_LAYOUT_ID_LOOKUP never produces them.
        return null;
    }

    /**
     * Returns a new binding for view when layoutId is one of the 207 registered layouts and the
     * view carries that layout's exact tag. It returns null when layoutId is not registered. It
     * throws RuntimeException when a registered layout's view has no tag. IllegalArgumentException
     * from the helpers propagates unchanged when the tag belongs to another layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for any layoutId that was never put in the static block, so
        // localizedLayoutId is either 1 to 207 or 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive ids are registered, so this is the registered-layout test. An unknown
        // layoutId skips everything, including the tag check, and reaches the final return null,
        // even if the view has no tag.
        if(localizedLayoutId > 0) {
            // The tag is read from the view passed in. View.getTag returns whatever object was
            // last set as the view's tag, or null if none was set.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout with an untagged view raises an exception instead of
                // returning null. Callers therefore see null only for layouts this mapper does not
                // know.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids start at 1 and are split into groups of 50 per helper method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Worked values: id 50 gives (50 - 1) / 50 = 0, id 51 gives 1, id 120 gives (120 - 1)
            // / 50 = 2, and id 207 gives 4. Every id from 1 to 207 lands in exactly one of the
            // five branches, and each helper holds cases only for its own block, so dispatching to
            // the wrong helper cannot happen with the current numbering.
            switch(methodIndex) {
                // Ids 1 to 50. The helper's result, a binding or null, is returned directly, and
                // its IllegalArgumentException is not caught here.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Ids 51 to 100, including the out-of-order run 71 to 75.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Ids 101 to 150.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
                // Ids 151 to 200, including 194 to 196.
                case 3: {
                    return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
                }
                // Ids 201 to 207, the only values the current tables produce for this index.
                case 4: {
                    return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for an unregistered layoutId, or for a methodIndex above 4, which needs an
        // internal id of 251 or more and is not produced by the current tables.
        return null;
    }

    /**
     * Array overload. For a registered layout it inspects only the first view's tag and then
     * returns null, so none of the 207 layouts is bound through this method. The only outcomes are
     * null, or RuntimeException when a registered layout's first view is untagged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check for a valid array of views as we don't want to crash if this was reached in error
        if(views == null || views.length == 0) {
            // A null or empty array returns before any lookup, so the views[0] read below is never
            // out of bounds.
            return null;
        }
        // Same translation as in the single-view overload: 0 means not registered, and 1 to 207
        // means registered.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; the tags of any later entries in the array are never
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same condition and message as the single-view overload, so an untagged first
                // view of a registered layout fails the same way.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both paths end here: an unregistered layout, and a registered layout whose first view
        // has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as layout/activity_home_0 back to
     * R.layout.activity_home. A result of 0 means not found, the same sentinel the forward table
     * uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap is consulted. Because InnerLayoutIdLookup.sKeys
        // is not touched on this path, the nested class is not initialized by a null-tag call.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static
        // initializer, so its 207 puts run on the first non-null lookup rather than when this
        // class loads. Keys must match exactly: layout/activity_home without the _0 suffix, or
        // with different letter case, returns 0.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, and the conditional maps it to 0 before unboxing, so an
        // unknown tag never causes a NullPointerException here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps an integer id to its name through InnerBrLookup. Ids 0 to 12 are defined, with no gaps.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key that was never put, so ids outside 0 to 12,
        // including negative ones, come back as null, and that null is returned unchanged. The
        // first call here also initializes InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the other mappers this one declares as dependencies. Each call builds a new
     * ArrayList holding a newly constructed
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, so a caller that modifies
     * the list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The class is fully qualified because it has the same simple name, DataBinderMapperImpl,
        // as the class declared in this file, and Java rejects an import that clashes with the
        // name of a type declared in the same compilation unit.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString. As a static nested class, it is
     * initialized on the first read of sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 13 equals the number of entries put below, ids 0 through 12.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // Id 0 maps to _all. After it, the names rise in ASCII order with uppercase before
            // lowercase, which places home and settings last at 11 and 12.
            sKeys.put(0, "_all");
            sKeys.put(1, "ChangePassword");
            sKeys.put(2, "CompanyInfo");
            sKeys.put(3, "EditProfile");
            sKeys.put(4, "HomeFilter");
            sKeys.put(5, "LoginViewModel");
            sKeys.put(6, "ProductDetails");
            sKeys.put(7, "ResumeSearch");
            sKeys.put(8, "SignUpOtp");
            sKeys.put(9, "SignUpProfile");
            sKeys.put(10, "VerifyMobile");
            sKeys.put(11, "home");
            sKeys.put(12, "settings");
        }
    }

    /**
     * Tag-string to layout resource id table used by getLayoutId. Each key must be the exact
     * string the matching helper case compares against. Otherwise getLayoutId would return 0 for a
     * tag that getDataBinder accepts, or map a tag to a layout whose case rejects it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 207 matches the number of puts. The values are R.layout ids, the
         * same keys INTERNAL_LAYOUT_ID_LOOKUP translates, so getLayoutId's result can be passed
         * straight to getDataBinder.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);

        static {
            // Each key has the form layout/<name>_0 and maps to R.layout.<name>. R is written
            // fully qualified here, but it names the same R class the outer static block uses
            // unqualified, so both tables agree on every resource id.
            sKeys.put("layout/activities_applicant_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.activities_applicant_list_item_tmpl);
            sKeys.put("layout/activity_about_us_0", com.dradavel.icanrefer.R.layout.activity_about_us);
            sKeys.put("layout/activity_add_client_contact_0", com.dradavel.icanrefer.R.layout.activity_add_client_contact);
            sKeys.put("layout/activity_add_companies_list_0", com.dradavel.icanrefer.R.layout.activity_add_companies_list);
            sKeys.put("layout/activity_add_company_0", com.dradavel.icanrefer.R.layout.activity_add_company);
            sKeys.put("layout/activity_add_education_0", com.dradavel.icanrefer.R.layout.activity_add_education);
            sKeys.put("layout/activity_add_location_0", com.dradavel.icanrefer.R.layout.activity_add_location);
            sKeys.put("layout/activity_add_planner_0", com.dradavel.icanrefer.R.layout.activity_add_planner);
            sKeys.put("layout/activity_add_user_group_0", com.dradavel.icanrefer.R.layout.activity_add_user_group);
            sKeys.put("layout/activity_alert_details_0", com.dradavel.icanrefer.R.layout.activity_alert_details);
            sKeys.put("layout/activity_applicant_filter_0", com.dradavel.icanrefer.R.layout.activity_applicant_filter);
            sKeys.put("layout/activity_applicant_history_0", com.dradavel.icanrefer.R.layout.activity_applicant_history);
            sKeys.put("layout/activity_archive_news_list_0", com.dradavel.icanrefer.R.layout.activity_archive_news_list);
            sKeys.put("layout/activity_assessment_question_creation_0", com.dradavel.icanrefer.R.layout.activity_assessment_question_creation);
            sKeys.put("layout/activity_assessment_question_list_0", com.dradavel.icanrefer.R.layout.activity_assessment_question_list);
            sKeys.put("layout/activity_assessment_template_creation_0", com.dradavel.icanrefer.R.layout.activity_assessment_template_creation);
            sKeys.put("layout/activity_assessment_template_list_0", com.dradavel.icanrefer.R.layout.activity_assessment_template_list);
            sKeys.put("layout/activity_assign_team_0", com.dradavel.icanrefer.R.layout.activity_assign_team);
            sKeys.put("layout/activity_ats_dashboard_0", com.dradavel.icanrefer.R.layout.activity_ats_dashboard);
            sKeys.put("layout/activity_ats_filter_0", com.dradavel.icanrefer.R.layout.activity_ats_filter);
            sKeys.put("layout/activity_banner_image_viewer_0", com.dradavel.icanrefer.R.layout.activity_banner_image_viewer);
            sKeys.put("layout/activity_business_location_0", com.dradavel.icanrefer.R.layout.activity_business_location);
            sKeys.put("layout/activity_business_location_list_0", com.dradavel.icanrefer.R.layout.activity_business_location_list);
            sKeys.put("layout/activity_change_log_0", com.dradavel.icanrefer.R.layout.activity_change_log);
            sKeys.put("layout/activity_change_password_0", com.dradavel.icanrefer.R.layout.activity_change_password);
            sKeys.put("layout/activity_chat_group_creation_0", com.dradavel.icanrefer.R.layout.activity_chat_group_creation);
            sKeys.put("layout/activity_chat_group_details_0", com.dradavel.icanrefer.R.layout.activity_chat_group_details);
            sKeys.put("layout/activity_chat_group_info_0", com.dradavel.icanrefer.R.layout.activity_chat_group_info);
            sKeys.put("layout/activity_chat_settings_0", com.dradavel.icanrefer.R.layout.activity_chat_settings);
            sKeys.put("layout/activity_checkout_0", com.dradavel.icanrefer.R.layout.activity_checkout);
            sKeys.put("layout/activity_client_contact_0", com.dradavel.icanrefer.R.layout.activity_client_contact);
            sKeys.put("layout/activity_client_manager_0", com.dradavel.icanrefer.R.layout.activity_client_manager);
            sKeys.put("layout/activity_clients_filter_0", com.dradavel.icanrefer.R.layout.activity_clients_filter);
            sKeys.put("layout/activity_company_info_0", com.dradavel.icanrefer.R.layout.activity_company_info);
            sKeys.put("layout/activity_contacts_filter_0", com.dradavel.icanrefer.R.layout.activity_contacts_filter);
            sKeys.put("layout/activity_country_select_0", com.dradavel.icanrefer.R.layout.activity_country_select);
            sKeys.put("layout/activity_edit_comment_0", com.dradavel.icanrefer.R.layout.activity_edit_comment);
            sKeys.put("layout/activity_edit_profile_0", com.dradavel.icanrefer.R.layout.activity_edit_profile);
            sKeys.put("layout/activity_exo_player_viewer_0", com.dradavel.icanrefer.R.layout.activity_exo_player_viewer);
            sKeys.put("layout/activity_flash_job_filter_0", com.dradavel.icanrefer.R.layout.activity_flash_job_filter);
            sKeys.put("layout/activity_flash_jobs_0", com.dradavel.icanrefer.R.layout.activity_flash_jobs);
            sKeys.put("layout/activity_forgot_password_0", com.dradavel.icanrefer.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_gif_image_viewer_0", com.dradavel.icanrefer.R.layout.activity_gif_image_viewer);
            sKeys.put("layout/activity_group_contact_list_0", com.dradavel.icanrefer.R.layout.activity_group_contact_list);
            sKeys.put("layout/activity_hd_success_info_0", com.dradavel.icanrefer.R.layout.activity_hd_success_info);
            sKeys.put("layout/activity_help_desk_0", com.dradavel.icanrefer.R.layout.activity_help_desk);
            // Example: getLayoutId given layout/activity_home_0 returns R.layout.activity_home.
            // Passing that value to getDataBinder yields internal id 47, and the case for 47
            // accepts the very tag this lookup started from.
            sKeys.put("layout/activity_home_0", com.dradavel.icanrefer.R.layout.activity_home);
            sKeys.put("layout/activity_home_search_filter_0", com.dradavel.icanrefer.R.layout.activity_home_search_filter);
            sKeys.put("layout/activity_html_file_view_0", com.dradavel.icanrefer.R.layout.activity_html_file_view);
            sKeys.put("layout/activity_html_view_0", com.dradavel.icanrefer.R.layout.activity_html_view);
            sKeys.put("layout/activity_image_viewer_0", com.dradavel.icanrefer.R.layout.activity_image_viewer);
            sKeys.put("layout/activity_job_applicant_details_0", com.dradavel.icanrefer.R.layout.activity_job_applicant_details);
            sKeys.put("layout/activity_job_applicants_0", com.dradavel.icanrefer.R.layout.activity_job_applicants);
            sKeys.put("layout/activity_job_filter_0", com.dradavel.icanrefer.R.layout.activity_job_filter);
            sKeys.put("layout/activity_job_search_list_0", com.dradavel.icanrefer.R.layout.activity_job_search_list);
            sKeys.put("layout/activity_job_type_list_0", com.dradavel.icanrefer.R.layout.activity_job_type_list);
            sKeys.put("layout/activity_job_university_0", com.dradavel.icanrefer.R.layout.activity_job_university);
            sKeys.put("layout/activity_jobs_resume_filter_0", com.dradavel.icanrefer.R.layout.activity_jobs_resume_filter);
            sKeys.put("layout/activity_language_setting_0", com.dradavel.icanrefer.R.layout.activity_language_setting);
            sKeys.put("layout/activity_link_scheme_0", com.dradavel.icanrefer.R.layout.activity_link_scheme);
            sKeys.put("layout/activity_location_map_0", com.dradavel.icanrefer.R.layout.activity_location_map);
            sKeys.put("layout/activity_login_new_0", com.dradavel.icanrefer.R.layout.activity_login_new);
            sKeys.put("layout/activity_mailer_view_0", com.dradavel.icanrefer.R.layout.activity_mailer_view);
            sKeys.put("layout/activity_main_0", com.dradavel.icanrefer.R.layout.activity_main);
            sKeys.put("layout/activity_manage_partners_0", com.dradavel.icanrefer.R.layout.activity_manage_partners);
            sKeys.put("layout/activity_message_filter_0", com.dradavel.icanrefer.R.layout.activity_message_filter);
            sKeys.put("layout/activity_new_add_company_0", com.dradavel.icanrefer.R.layout.activity_new_add_company);
            sKeys.put("layout/activity_new_contact_0", com.dradavel.icanrefer.R.layout.activity_new_contact);
            sKeys.put("layout/activity_new_pre_login_0", com.dradavel.icanrefer.R.layout.activity_new_pre_login);
            sKeys.put("layout/activity_new_resume_filter_0", com.dradavel.icanrefer.R.layout.activity_new_resume_filter);
            // This entry and the four after it, for ids 71 to 75 in the forward table, are keyed
            // by tag string. The out-of-order numbering of their constants has no effect on this
            // table.
            sKeys.put("layout/activity_new_seller_job_manager_details_0", com.dradavel.icanrefer.R.layout.activity_new_seller_job_manager_details);
            sKeys.put("layout/activity_new_ticket_0", com.dradavel.icanrefer.R.layout.activity_new_ticket);
            sKeys.put("layout/activity_news_creation_0", com.dradavel.icanrefer.R.layout.activity_news_creation);
            sKeys.put("layout/activity_news_details_0", com.dradavel.icanrefer.R.layout.activity_news_details);
            sKeys.put("layout/activity_news_list_0", com.dradavel.icanrefer.R.layout.activity_news_list);
            sKeys.put("layout/activity_notes_list_0", com.dradavel.icanrefer.R.layout.activity_notes_list);
            sKeys.put("layout/activity_partenrs_message_0", com.dradavel.icanrefer.R.layout.activity_partenrs_message);
            sKeys.put("layout/activity_planner_0", com.dradavel.icanrefer.R.layout.activity_planner);
            sKeys.put("layout/activity_poll_creation_0", com.dradavel.icanrefer.R.layout.activity_poll_creation);
            sKeys.put("layout/activity_post_review_0", com.dradavel.icanrefer.R.layout.activity_post_review);
            sKeys.put("layout/activity_preferred_location_0", com.dradavel.icanrefer.R.layout.activity_preferred_location);
            sKeys.put("layout/activity_present_location_0", com.dradavel.icanrefer.R.layout.activity_present_location);
            sKeys.put("layout/activity_ra_wallet_0", com.dradavel.icanrefer.R.layout.activity_ra_wallet);
            sKeys.put("layout/activity_recruitment_team_0", com.dradavel.icanrefer.R.layout.activity_recruitment_team);
            sKeys.put("layout/activity_refer_resume_search_0", com.dradavel.icanrefer.R.layout.activity_refer_resume_search);
            sKeys.put("layout/activity_referral_product_details_0", com.dradavel.icanrefer.R.layout.activity_referral_product_details);
            sKeys.put("layout/activity_referral_terms_and_conditions_0", com.dradavel.icanrefer.R.layout.activity_referral_terms_and_conditions);
            sKeys.put("layout/activity_report_seller_0", com.dradavel.icanrefer.R.layout.activity_report_seller);
            sKeys.put("layout/activity_req_approval_details_0", com.dradavel.icanrefer.R.layout.activity_req_approval_details);
            sKeys.put("layout/activity_req_approvals_list_0", com.dradavel.icanrefer.R.layout.activity_req_approvals_list);
            sKeys.put("layout/activity_resume_bank_0", com.dradavel.icanrefer.R.layout.activity_resume_bank);
            sKeys.put("layout/activity_resume_consultant_assignment_0", com.dradavel.icanrefer.R.layout.activity_resume_consultant_assignment);
            sKeys.put("layout/activity_resume_education_0", com.dradavel.icanrefer.R.layout.activity_resume_education);
            sKeys.put("layout/activity_resume_filter_skill_0", com.dradavel.icanrefer.R.layout.activity_resume_filter_skill);
            sKeys.put("layout/activity_resume_manager_0", com.dradavel.icanrefer.R.layout.activity_resume_manager);
            sKeys.put("layout/activity_resume_new_education_0", com.dradavel.icanrefer.R.layout.activity_resume_new_education);
            sKeys.put("layout/activity_resume_new_skill_0", com.dradavel.icanrefer.R.layout.activity_resume_new_skill);
            sKeys.put("layout/activity_resume_new_specialization_0", com.dradavel.icanrefer.R.layout.activity_resume_new_specialization);
            sKeys.put("layout/activity_resume_preferred_job_type_0", com.dradavel.icanrefer.R.layout.activity_resume_preferred_job_type);
            sKeys.put("layout/activity_resume_requirement_0", com.dradavel.icanrefer.R.layout.activity_resume_requirement);
            sKeys.put("layout/activity_resume_search_0", com.dradavel.icanrefer.R.layout.activity_resume_search);
            sKeys.put("layout/activity_resume_search_bank_0", com.dradavel.icanrefer.R.layout.activity_resume_search_bank);
            sKeys.put("layout/activity_resume_skill_0", com.dradavel.icanrefer.R.layout.activity_resume_skill);
            sKeys.put("layout/activity_resume_university_0", com.dradavel.icanrefer.R.layout.activity_resume_university);
            sKeys.put("layout/activity_review_list_0", com.dradavel.icanrefer.R.layout.activity_review_list);
            sKeys.put("layout/activity_salary_ledger_view_0", com.dradavel.icanrefer.R.layout.activity_salary_ledger_view);
            sKeys.put("layout/activity_sales_filter_0", com.dradavel.icanrefer.R.layout.activity_sales_filter);
            sKeys.put("layout/activity_sales_tracker_0", com.dradavel.icanrefer.R.layout.activity_sales_tracker);
            sKeys.put("layout/activity_sales_tracker_details_0", com.dradavel.icanrefer.R.layout.activity_sales_tracker_details);
            sKeys.put("layout/activity_search_chat_user_0", com.dradavel.icanrefer.R.layout.activity_search_chat_user);
            sKeys.put("layout/activity_search_home_item_0", com.dradavel.icanrefer.R.layout.activity_search_home_item);
            sKeys.put("layout/activity_search_jd_0", com.dradavel.icanrefer.R.layout.activity_search_jd);
            sKeys.put("layout/activity_search_job_detail_0", com.dradavel.icanrefer.R.layout.activity_search_job_detail);
            sKeys.put("layout/activity_select_location_0", com.dradavel.icanrefer.R.layout.activity_select_location);
            sKeys.put("layout/activity_seller_company_list_0", com.dradavel.icanrefer.R.layout.activity_seller_company_list);
            sKeys.put("layout/activity_seller_new_branches_ui_0", com.dradavel.icanrefer.R.layout.activity_seller_new_branches_ui);
            sKeys.put("layout/activity_sign_up_bank_details_0", com.dradavel.icanrefer.R.layout.activity_sign_up_bank_details);
            sKeys.put("layout/activity_sign_up_otp_0", com.dradavel.icanrefer.R.layout.activity_sign_up_otp);
            sKeys.put("layout/activity_sign_up_profile_0", com.dradavel.icanrefer.R.layout.activity_sign_up_profile);
            sKeys.put("layout/activity_sign_up_success_0", com.dradavel.icanrefer.R.layout.activity_sign_up_success);
            sKeys.put("layout/activity_sign_up_terms_and_conditions_0", com.dradavel.icanrefer.R.layout.activity_sign_up_terms_and_conditions);
            sKeys.put("layout/activity_splash_0", com.dradavel.icanrefer.R.layout.activity_splash);
            sKeys.put("layout/activity_sub_module_0", com.dradavel.icanrefer.R.layout.activity_sub_module);
            sKeys.put("layout/activity_tal_transaction_list_0", com.dradavel.icanrefer.R.layout.activity_tal_transaction_list);
            sKeys.put("layout/activity_task_details_0", com.dradavel.icanrefer.R.layout.activity_task_details);
            sKeys.put("layout/activity_task_list_0", com.dradavel.icanrefer.R.layout.activity_task_list);
            sKeys.put("layout/activity_terms_and_conditions_0", com.dradavel.icanrefer.R.layout.activity_terms_and_conditions);
            sKeys.put("layout/activity_ticket_details_0", com.dradavel.icanrefer.R.layout.activity_ticket_details);
            sKeys.put("layout/activity_transaction_filter_0", com.dradavel.icanrefer.R.layout.activity_transaction_filter);
            sKeys.put("layout/activity_verify_mobile_0", com.dradavel.icanrefer.R.layout.activity_verify_mobile);
            sKeys.put("layout/activity_view_assessment_0", com.dradavel.icanrefer.R.layout.activity_view_assessment);
            sKeys.put("layout/activity_view_jd_0", com.dradavel.icanrefer.R.layout.activity_view_jd);
            sKeys.put("layout/activity_work_permit_country_search_0", com.dradavel.icanrefer.R.layout.activity_work_permit_country_search);
            sKeys.put("layout/app_chat_toolbar_0", com.dradavel.icanrefer.R.layout.app_chat_toolbar);
            sKeys.put("layout/app_toolbar_0", com.dradavel.icanrefer.R.layout.app_toolbar);
            sKeys.put("layout/archived_news_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.archived_news_list_item_tmpl);
            sKeys.put("layout/assessment_template_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.assessment_template_list_item_tmpl);
            sKeys.put("layout/chat_groups_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.chat_groups_list_item_tmpl);
            sKeys.put("layout/chat_groups_user_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.chat_groups_user_list_item_tmpl);
            sKeys.put("layout/chat_poll_options_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.chat_poll_options_list_item_tmpl);
            sKeys.put("layout/client_contact_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.client_contact_list_item_tmpl);
            sKeys.put("layout/clients_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.clients_list_item_tmpl);
            sKeys.put("layout/comments_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.comments_list_item_tmpl);
            sKeys.put("layout/companies_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.companies_list_item_tmpl);
            sKeys.put("layout/contacts_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.contacts_list_item_tmpl);
            sKeys.put("layout/content_scrolling_0", com.dradavel.icanrefer.R.layout.content_scrolling);
            sKeys.put("layout/custom_error_snackbar_0", com.dradavel.icanrefer.R.layout.custom_error_snackbar);
            sKeys.put("layout/custom_snackbar_0", com.dradavel.icanrefer.R.layout.custom_snackbar);
            sKeys.put("layout/editor_0", com.dradavel.icanrefer.R.layout.editor);
            sKeys.put("layout/faq_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.faq_list_item_tmpl);
            sKeys.put("layout/flash_job_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.flash_job_list_item_tmpl);
            sKeys.put("layout/flash_job_resume_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.flash_job_resume_search_list_item_tmpl);
            sKeys.put("layout/form_attachment_layout_0", com.dradavel.icanrefer.R.layout.form_attachment_layout);
            sKeys.put("layout/fragment_chat_0", com.dradavel.icanrefer.R.layout.fragment_chat);
            sKeys.put("layout/fragment_clients_0", com.dradavel.icanrefer.R.layout.fragment_clients);
            sKeys.put("layout/fragment_contacts_0", com.dradavel.icanrefer.R.layout.fragment_contacts);
            sKeys.put("layout/fragment_faq_0", com.dradavel.icanrefer.R.layout.fragment_faq);
            sKeys.put("layout/fragment_help_desk_0", com.dradavel.icanrefer.R.layout.fragment_help_desk);
            sKeys.put("layout/fragment_home_0", com.dradavel.icanrefer.R.layout.fragment_home);
            sKeys.put("layout/fragment_search_0", com.dradavel.icanrefer.R.layout.fragment_search);
            sKeys.put("layout/fragment_settings_0", com.dradavel.icanrefer.R.layout.fragment_settings);
            sKeys.put("layout/job_client_contact_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.job_client_contact_search_list_item_tmpl);
            sKeys.put("layout/job_manager_branch_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.job_manager_branch_list_item_tmpl);
            sKeys.put("layout/job_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.job_search_list_item_tmpl);
            sKeys.put("layout/job_type_filter_item_tmpl_0", com.dradavel.icanrefer.R.layout.job_type_filter_item_tmpl);
            sKeys.put("layout/link_scheme_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.link_scheme_list_item_tmpl);
            sKeys.put("layout/location_select_message_0", com.dradavel.icanrefer.R.layout.location_select_message);
            sKeys.put("layout/manage_groups_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.manage_groups_list_item_tmpl);
            sKeys.put("layout/message_chat_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.message_chat_list_item_tmpl);
            sKeys.put("layout/new_applicant_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.new_applicant_list_item_tmpl);
            sKeys.put("layout/new_my_partner_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.new_my_partner_list_item_tmpl);
            sKeys.put("layout/new_referral_product_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.new_referral_product_list_item_tmpl);
            sKeys.put("layout/new_resume_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.new_resume_search_list_item_tmpl);
            sKeys.put("layout/news_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.news_list_item_tmpl);
            sKeys.put("layout/notes_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.notes_list_item_tmpl);
            sKeys.put("layout/old_news_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.old_news_list_item_tmpl);
            sKeys.put("layout/options_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.options_list_item_tmpl);
            sKeys.put("layout/planner_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.planner_list_item_tmpl);
            sKeys.put("layout/poll_options_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.poll_options_list_item_tmpl);
            sKeys.put("layout/promo_attachment_layout_0", com.dradavel.icanrefer.R.layout.promo_attachment_layout);
            sKeys.put("layout/questions_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.questions_list_item_tmpl);
            sKeys.put("layout/refer_resume_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.refer_resume_search_list_item_tmpl);
            sKeys.put("layout/req_approval_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.req_approval_list_item_tmpl);
            sKeys.put("layout/response_attachment_layout_0", com.dradavel.icanrefer.R.layout.response_attachment_layout);
            sKeys.put("layout/response_log_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.response_log_list_item_tmpl);
            sKeys.put("layout/resume_skill_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.resume_skill_search_list_item_tmpl);
            sKeys.put("layout/review_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.review_list_item_tmpl);
            sKeys.put("layout/review_master_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.review_master_list_item_tmpl);
            sKeys.put("layout/sales_tracker_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.sales_tracker_list_item_tmpl);
            sKeys.put("layout/search_layout_pannel_0", com.dradavel.icanrefer.R.layout.search_layout_pannel);
            sKeys.put("layout/search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.search_list_item_tmpl);
            sKeys.put("layout/selecetd_assessment_template_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.selecetd_assessment_template_list_item_tmpl);
            sKeys.put("layout/selecetd_education_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.selecetd_education_list_item_tmpl);
            // The three entries for ids 194 to 196 appear in the same order as their puts in the
            // forward table. A HashMap keeps no order anyway, so only the key strings matter.
            sKeys.put("layout/select_seller_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.select_seller_list_item_tmpl);
            sKeys.put("layout/selected_questions_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.selected_questions_list_item_tmpl);
            sKeys.put("layout/selected_search_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.selected_search_list_item_tmpl);
            sKeys.put("layout/seller_company_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.seller_company_list_item_tmpl);
            sKeys.put("layout/seller_wise_job_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.seller_wise_job_list_item_tmpl);
            sKeys.put("layout/sub_item_group_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.sub_item_group_list_item_tmpl);
            sKeys.put("layout/tal_info_item_0", com.dradavel.icanrefer.R.layout.tal_info_item);
            sKeys.put("layout/tal_transaction_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.tal_transaction_list_item_tmpl);
            sKeys.put("layout/task_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.task_list_item_tmpl);
            sKeys.put("layout/tax_attachment_layout_0", com.dradavel.icanrefer.R.layout.tax_attachment_layout);
            sKeys.put("layout/ticket_list_item_tmpl_0", com.dradavel.icanrefer.R.layout.ticket_list_item_tmpl);
            sKeys.put("layout/user_access_rights_item_tmpl_0", com.dradavel.icanrefer.R.layout.user_access_rights_item_tmpl);
            sKeys.put("layout/widget_header_view_0", com.dradavel.icanrefer.R.layout.widget_header_view);
            // This is the last of the 207 entries. A layout added to the forward table and to a
            // helper needs its tag added here as well, or getLayoutId returns 0 for it.
            sKeys.put("layout/widget_header_view_top_0", com.dradavel.icanrefer.R.layout.widget_header_view_top);
        }
    }
}
