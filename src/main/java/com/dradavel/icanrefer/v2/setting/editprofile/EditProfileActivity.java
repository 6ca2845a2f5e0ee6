/*
 * Runs the screen where the signed-in user edits their name, email, mobile number with ISD code,
 * map location, bank details and profile picture. The stored profile is loaded only when the
 * connectivity receiver or the retry button calls getUserAddressDetails; its response fills the
 * address DTOs and bank fields, and populateUiElement then fills the personal fields from shared
 * preferences. Submitting, from the toolbar item or the update button, may first route through
 * VerifyMobileActivity, then validates and posts an encrypted request, and a successful reply is
 * cached in preferences before the activity finishes with RESULT_OK. Picking a picture chains the
 * storage and camera permission checks into a chooser dialog, and an uploaded image's returned
 * path becomes the picture sent with the next update. The flags submitFlag, mobileVerifiedFlag and
 * masterServiceCallFlag, together with filePath, carry state between these asynchronous steps.
 */
package com.dradavel.icanrefer.v2.setting.editprofile;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.volley.NetworkResponse;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityEditProfileBinding;
import com.dradavel.icanrefer.dto.AddressDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.SelectLocationActivity;
import com.dradavel.icanrefer.v2.setting.dto.EditProfileDto;
import com.dradavel.icanrefer.v2.setting.verifymobile.VerifyMobileActivity;

import java.io.File;

import org.json.JSONObject;

/**
 * preferenceHelper, languageId, token and the progress bar and error message helpers are used here
 * without being declared, so they come from the SubModuleActivity chain.
 */
public class EditProfileActivity extends SubModuleActivity
{
	/**
	 * Used as a log tag, and the connectivity receiver passes it to ApplicationManager to cancel
	 * pending requests under this name before it fetches again.
	 */
	private final String TAG = EditProfileActivity.class.getSimpleName();

	/**
	 * The 100x codes and the 200x codes are activity request codes matched in onActivityResult.
	 * The two 10x codes are permission request codes matched in onRequestPermissionsResult, so
	 * each group must keep distinct values.
	 */
	private static final int SELECT_IMAGE = 1002;
	private static final int CAPTURE_ATTACHMENT = 1001;
	private static final int INTENT_SELECT_COUNTRY_CODE = 2001;
	private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 101;
	private static final int REQUEST_CAMERA = 102;
	private static final int INTENT_LOCATION = 1003;
	private static final int INTENT_VERIFY_MOBILE_NO = 2002;

	/**
	 * A new receiver is built and registered in every onStart and unregistered in onStop, so it
	 * only reacts while the screen is visible.
	 */
	private BroadcastReceiver networkChangeReceiver;

	private ActivityEditProfileBinding binding;
	/**
	 * editProfileDto supplies the address parts of the update request. addressDto is passed to the
	 * location picker and replaced by what that picker returns.
	 */
	private EditProfileDto editProfileDto;
	private AddressDto addressDto;

	/**
	 * Set by getImageUri just before the camera starts and read back when the capture result
	 * arrives. Gallery and file picks overwrite it with the chosen file's path.
	 */
	private String filePath;
	/**
	 * True for camera and gallery picks and false for documents; parseAttachmentUploadSuccess only
	 * replaces the profile picture while it is true.
	 */
	private boolean isPicture;
	/**
	 * Path of the profile picture. It is read from preferences, replaced by a successful image
	 * upload, appended to the image URL prefix for display, and sent as profilePicture.
	 */
	private String CDNPath;
	private AlertDialog attachmentDialog;
	/**
	 * Read from the "emailReq" preference; validate requires a non-blank email only when it is 1.
	 */
	private int emailMandatory;

	private final Context context = this;

	/**
	 * Baseline ISD code and mobile number from preferences; the text watcher and
	 * checkForMobileVerify compare the form against these to decide whether verification is
	 * needed.
	 */
	private String countryCode;
	private String mobileNo;
	/**
	 * Starts true because an unchanged number needs no OTP. It drops to false as soon as the
	 * number or ISD code on screen differs from the stored pair.
	 */
	private boolean mobileVerifiedFlag = true;
	/**
	 * Blocks a second submit while one is in progress. It is set before updateProfileService and
	 * cleared by a failed validation, by missing connectivity, or when the update reply is parsed.
	 */
	private boolean submitFlag;

	/**
	 * Chooses what the country picker result fills: true for the bank country field, false for the
	 * mobile ISD code.
	 */
	private boolean countryName;
	/**
	 * 1 means IFSC and 2 means IBAN, sent as "ifscIban".
	 */
	private int codeType;
	/**
	 * Zero in either coordinate is read as "no location" by populateMapAddress and validate.
	 */
	private double latitude, longitude;
	/**
	 * otp stays null until VerifyMobileActivity returns one, and it is sent as is in the update
	 * request.
	 */
	private String otp, sellerCompanyName;
	/**
	 * False while a details fetch is pending, and true once a reply has been parsed, whatever its
	 * status. The receiver only fetches while it is false, so later network changes do not reload
	 * the form.
	 */
	private boolean masterServiceCallFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The binding must exist before the following calls, since each of them reaches views
		// through it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
		initialiseProgressBar(R.id.ln_progressbar);
		initialiseErrorMessage();
		initToolbar();
		setUpUiElement();
		handleUiElement();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_done, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// The toolbar action shows the localized update label followed by an arrow.
		menu.findItem(R.id.action_done).setTitle(getResources().getString(R.string.update)+" ->");
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
			case R.id.action_done:
			{
				// Same gate as the update button. An unverified number with "otpReq" set to 1 goes
				// to OTP verification instead, and the submit then happens when the OTP returns.
				// Otherwise a submit already in progress is ignored.
				if(!mobileVerifiedFlag)
				{
					if(preferenceHelper.getIntFromSharedPrefs("otpReq") == 1)
					{
						if(validateMobile())
						{
							hideKeyboard();
							launchVerifyMobileActivity();
						}
						return true;
					}
					if(submitFlag)
					{
						return true;
					}
				}
				else if(submitFlag)
				{
					return true;
				}

				// The flag is raised before the call so that taps during the request are dropped;
				// validate lowers it again if the form is rejected.
				submitFlag = true;
				updateProfileService();

				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Any result closes the attachment chooser, because the camera and gallery are launched
		// from it.
		if(attachmentDialog != null && attachmentDialog.isShowing()) attachmentDialog.dismiss();

		File file = null;

		// Cancelled or failed results are ignored, so nothing is uploaded and the country,
		// location and OTP fields are left unchanged.
		if(resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
				case CAPTURE_ATTACHMENT:
				{
					// filePath was set by getImageUri when the camera was launched. If it is null
					// there is no file to compress, so the method returns before any upload.
					if(filePath != null)
					{
						String compressedImagePath = CommonClass.compressImage(filePath);
						file = new File(compressedImagePath);
					}
					else return;

					break;
				}
				case SELECT_IMAGE:
				{
					// Resolves the gallery content URI to a filesystem path. A null path means it
					// could not be resolved, and nothing is uploaded.
					filePath = CommonClass.getAbsolutePath(this,data.getData());

					if(filePath != null)
					{
						String compressedImagePath = CommonClass.compressImage(filePath);
						file = new File(compressedImagePath);
					}
					else return;

					break;
				}
				case INTENT_SELECT_COUNTRY_CODE:
				{
					CountryDto countryDto = (CountryDto) data.getSerializableExtra("countryDto");

					// countryName was set by whichever view opened the picker. An ISD change also
					// rechecks whether the mobile number still matches the stored pair.
					if(countryName)
					{
						String country = countryDto.getCountryName();
						binding.tvCountry.setText(country);
					}
					else
					{
						String isdCode = countryDto.getCountryCode();
						binding.tvCountryCode.setText(isdCode);
						checkForMobileVerify(isdCode);
					}

					break;
				}
				case INTENT_LOCATION:
				{
					addressDto = (AddressDto) data.getSerializableExtra("addressDto");

					// Both coordinates must be non-blank strings; otherwise the stored coordinates
					// stay as they were and only the label resets to the prompt.
					if(addressDto != null && addressDto.getLatitude() != null && addressDto.getLatitude().trim().length() > 0 && addressDto.getLongitude() != null && addressDto.getLongitude().trim().length() > 0)
					{
						latitude = Double.parseDouble(addressDto.getLatitude());
						longitude = Double.parseDouble(addressDto.getLongitude());
						// The DTO may not exist yet if the details fetch has not completed, so it
						// is created here to hold the picked address.
						if(editProfileDto == null) editProfileDto = new EditProfileDto();
						editProfileDto.setLatitude(addressDto.getLatitude());
						editProfileDto.setLongitude(addressDto.getLongitude());
						editProfileDto.setAddressLine1(addressDto.getAddressLine1());
						editProfileDto.setAddressLine2(addressDto.getAddressLine2());
						editProfileDto.setCity(addressDto.getCity());
						editProfileDto.setState(addressDto.getState());
						editProfileDto.setCountry(addressDto.getCountry());
						editProfileDto.setPinCode(addressDto.getPinCode());

						populateMapAddress();
					}
					else
					{
						binding.tvLocation.setText(getResources().getString(R.string.select_your_location));
					}
					break;
				}
				case INTENT_VERIFY_MOBILE_NO:
				{
					// A returned OTP marks the number as verified and is sent with the update.
					otp = data.getStringExtra("otp");
					mobileVerifiedFlag = true;

					// Starts the update that the verification gate deferred, unless one is already
					// running.
					if(!submitFlag)
					{
						submitFlag = true;
						updateProfileService();
					}
					break;
				}
			}

			// Only the camera and gallery cases set file, so only they lead to an upload.
			if(file != null)
			{
				uploadAttachmentService(file);
			}
		}
	}

	@Override
	protected void onStart()
	{
		try
		{
			super.onStart();
			// Registering the receiver here is what starts the first profile fetch once
			// connectivity is reported.
			handleNetworkReceiver();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop()
	{
		try
		{
			super.onStop();
			// Pairs with the registration in onStart; any exception, such as an unregistered
			// receiver, is printed and ignored.
			if(networkChangeReceiver != null) unregisterReceiver(networkChangeReceiver);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		try
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			// Continues the permission chain. Storage granted leads to directory creation and then
			// the camera check, and camera granted opens the chooser. A denial ends the chain
			// silently.
			if(requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				CommonClass.createDirectoryInStorage();

				getCameraPermission();
			}
			else if(requestCode == REQUEST_CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED)
			{
				openAttachmentDialog();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void initToolbar()
	{
		try
		{
			binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.edit_profile_title)));
			setSupportActionBar(binding.toolbar.toolbar);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			// For Arabic the back icon is mirrored and the toolbar is laid out right to left.
			binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
			binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
			binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onBackPressed();
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to populate UI Element
	 */
	private void populateUiElement()
	{
		try
		{
			// The picture path comes from preferences, not from the details reply.
			CDNPath = preferenceHelper.getValueFromSharedPrefs("profilePicture");

			setProfileImage();

			String firstName = preferenceHelper.getValueFromSharedPrefs("firstName");

			if(firstName != null && firstName.length() > 0)
			{
				binding.etFirstName.setText(firstName);
			}

			String lastName = preferenceHelper.getValueFromSharedPrefs("lastName");

			if(lastName != null && lastName.length() > 0)
			{
				binding.etLastName.setText(lastName);
			}

			String emailAddress = preferenceHelper.getValueFromSharedPrefs("email");

			if(emailAddress != null && emailAddress.length() > 0)
			{
				binding.etEmail.setText(emailAddress);
			}

			// Keeps the stored ISD and number as the baseline for the verification checks as well
			// as showing them.
			countryCode = preferenceHelper.getValueFromSharedPrefs("mobileIsd");
			binding.tvCountryCode.setText(countryCode);

			emailMandatory = preferenceHelper.getIntFromSharedPrefs("emailReq");
			mobileNo = preferenceHelper.getValueFromSharedPrefs("mobileNo");
			binding.etMobileNo.setText(mobileNo);

			populateMapAddress();

			// The seller company panel appears only when the details reply carried a non-blank
			// name; otherwise it is hidden.
			if(sellerCompanyName != null && sellerCompanyName.trim().length() > 0)
			{
				binding.lnProfileAttached.setVisibility(View.VISIBLE);
				binding.tvSellerCompanyName.setText(sellerCompanyName);
			}
			else
			{
				binding.lnProfileAttached.setVisibility(View.GONE);
			}

			binding.fabEditResume.setVisibility(View.GONE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reverse-geocodes the current coordinates through CommonClass.getCurrentAddress and joins the
	 * non-blank parts into the location label. With no parts at all it shows a generic "selected
	 * location" text, and with a zero coordinate it leaves the label untouched.
	 */
	private void populateMapAddress()
	{
		try
		{
			// A zero coordinate is treated as "no location".
			if(latitude != 0 && longitude != 0)
			{
				String myAddress = "", address = "";
				AddressDto addressDto = CommonClass.getCurrentAddress(context, String.valueOf(latitude), String.valueOf(longitude));

				if((addressDto != null) && (addressDto.getHouseNo() != null || addressDto.getSubHouseNo() != null || addressDto.getArea() != null || addressDto.getCity() != null || addressDto.getState() != null || addressDto.getCountry() != null))
				{
					if(addressDto.getHouseNo() != null && addressDto.getHouseNo().trim().length() > 0)
					{
						address += addressDto.getHouseNo()+", ";
					}

					if(addressDto.getSubHouseNo() != null && addressDto.getSubHouseNo().trim().length() > 0)
					{
						address += addressDto.getSubHouseNo()+", ";
					}

					if(addressDto.getArea() != null && addressDto.getArea().trim().length() > 0)
					{
						address += addressDto.getArea()+", ";
					}

					if(addressDto.getCity() != null && addressDto.getCity().trim().length() > 0)
					{
						address += addressDto.getCity()+", ";
					}

					if(addressDto.getState() != null && addressDto.getState().trim().length() > 0)
					{
						address += addressDto.getState()+", ";
					}

					if(addressDto.getCountry() != null && addressDto.getCountry().trim().length() > 0)
					{
						address += addressDto.getCountry()+", ";
					}

					// Each part was added with a trailing ", ", and this strips the last one. For
					// example, house "12", area "Park" and city "Pune" build "12, Park, Pune, ",
					// which becomes "12, Park, Pune".
					myAddress = address.replaceAll(", $", "");
				}
				else
				{
					myAddress = getResources().getString(R.string.selected_location);
				}

				binding.tvLocation.setText(myAddress);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void setUpUiElement()
	{
		try
		{
			// Underlines the location text so that it reads as a tappable link.
			binding.tvLocation.setPaintFlags(binding.tvLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			binding.rbIfsc.setChecked(true);
			// The listener is not set yet, so the default IFSC type is stored here.
			codeType = 1;
			binding.etIfsc.setHint(Html.fromHtml(getResources().getString(R.string.ifsc_code_hint)));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void launchSelectLocationActivity()
	{
		try
		{
			Intent selectLocationIntent = new Intent(this, SelectLocationActivity.class);
			// Passes the current address, which can still be null before the details load, so the
			// picker has something to start from.
			selectLocationIntent.putExtra("addressDto", addressDto);
			selectLocationIntent.putExtra("title", getResources().getString(R.string.select_your_location));
			startActivityForResult(selectLocationIntent, INTENT_LOCATION);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void handleUiElement()
	{
		try
		{
			binding.ivClose.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					hideErrorMessage();
				}
			});

			binding.lnPicture.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Both the picture and camera areas start the same chain: storage permission,
					// then camera permission, then the chooser dialog.
					isPicture = true;
					getWriteStoragePermission();
				}
			});

			binding.lnCamera.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					isPicture = true;
					getWriteStoragePermission();
				}
			});

			binding.tvCountryCode.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The ISD view and the bank country view open the same picker; this flag tells
					// onActivityResult which field to fill.
					countryName = false;
					launchCountrySelectDialog();
				}
			});

			//hide keyboard
			binding.etMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
				{
					if(actionId == EditorInfo.IME_ACTION_DONE)
					{
						hideKeyboard();
						return true;
					}
					else return false;
				}
			});

			binding.etMobileNo.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					// Recomputed on every keystroke. The number counts as verified only while the
					// trimmed text equals the stored number and the ISD text matches the stored
					// code ignoring case, so typing " 12345" over a stored "12345" still counts as
					// unchanged.
					mobileVerifiedFlag = (binding.etMobileNo.getText().toString().trim().equals(mobileNo) && binding.tvCountryCode.getText().toString().trim().equalsIgnoreCase(countryCode));
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{

				}

				@Override
				public void afterTextChanged(Editable s)
				{

				}
			});

			binding.lnLocation.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					launchSelectLocationActivity();
				}
			});

			binding.rgCodeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(RadioGroup rgCodeType, int checkedId)
				{
					switch(checkedId)
					{
						// Switching the radio updates both the stored type and the hint of the
						// code field.
						case R.id.rb_ifsc:
						{
							codeType = 1;
							binding.etIfsc.setHint(Html.fromHtml(getResources().getString(R.string.ifsc_code_hint)));
							break;
						}
						case R.id.rb_iban:
						{
							codeType = 2;
							binding.etIfsc.setHint(Html.fromHtml(getResources().getString(R.string.iban_code_hint)));
							break;
						}
					}
				}
			});

			binding.tvCountry.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					countryName = true;
					launchCountrySelectDialog();
				}
			});

			binding.btnUpdate.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Same verification gate and double-submit guard as the toolbar Update item.
					if(!mobileVerifiedFlag)
					{
						if(preferenceHelper.getIntFromSharedPrefs("otpReq") == 1)
						{
							if(validateMobile())
							{
								hideKeyboard();
								launchVerifyMobileActivity();
							}
							return;
						}
						if(submitFlag)
						{
							return;
						}
					}
					else if(submitFlag)
					{
						return;
					}

					submitFlag = true;
					updateProfileService();
				}
			});

			binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Retry hides the no-internet panel; getUserAddressDetails shows it again if
					// the device is still offline.
					binding.rlInternet.getRoot().setVisibility(View.GONE);
					getUserAddressDetails();
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to launch country select activity
	 */
	private void launchCountrySelectDialog()
	{
		try
		{
			Intent intent = new Intent(context, CountrySelectActivity.class);
			// Passes the target flag and the current ISD text as extras; REORDER_TO_FRONT brings
			// an existing picker instance forward instead of stacking a new one.
			intent.putExtra("countryName", countryName);
			intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to check for verification
	 *
	 * @param code :: String
	 */
	private void checkForMobileVerify(String code)
	{
		try
		{
			// Verified only when both the ISD code and the trimmed number match the stored
			// baseline. A null baseline throws, the catch absorbs it, and the flag keeps its last
			// value.
			mobileVerifiedFlag = (countryCode.equalsIgnoreCase(code) && mobileNo.equalsIgnoreCase(binding.etMobileNo.getText().toString().trim()));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to create file storage
	 */
	private void getWriteStoragePermission()
	{
		// The storage permission is checked only from API 23 up to, but not including, API 33. On
		// other versions the directory is created and the camera check follows at once.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
		{
			if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
			{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
			}
			else
			{
				CommonClass.createDirectoryInStorage();
				getCameraPermission();
			}
		}
		else
		{
			CommonClass.createDirectoryInStorage();
			getCameraPermission();
		}
	}

	/**
	 * Operation :: method to get Camera Permission
	 */
	private void getCameraPermission()
	{
		// From API 23 the camera permission is checked at runtime; the chooser opens immediately
		// once it is held.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
			{
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
			}
			else
			{
				openAttachmentDialog();
			}
		}
		else
		{
			openAttachmentDialog();
		}
	}

	/**
	 * Operation :: method to launch verify mobile activity
	 */
	private void launchVerifyMobileActivity()
	{
		try
		{
			Intent intent = new Intent(context, VerifyMobileActivity.class);
			// Sends the ISD code and number currently on screen, not the stored ones, since those
			// are what need verifying.
			intent.putExtra("mobileIsd", binding.tvCountryCode.getText().toString());
			intent.putExtra("mobileNo", binding.etMobileNo.getText().toString());
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivityForResult(intent, INTENT_VERIFY_MOBILE_NO);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to open Attachment Dialog
	 */
	private void openAttachmentDialog()
	{
		try
		{
			LayoutInflater inflater = LayoutInflater.from(this);
			@SuppressLint("InflateParams")
			View content = inflater.inflate(R.layout.attachment_dialog_layout, null);

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setView(content);

			GridView gridView = content.findViewById(R.id.gridview);
			// Three columns for the three choices handled in the click listener below.
			gridView.setNumColumns(3);

			AttachmentGridViewAdapter adapter = new AttachmentGridViewAdapter(context, 1);
			adapter.notifyDataSetChanged();
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id)
				{
					// Position 0 is the camera, 1 the gallery and 2 the document chooser. Any
					// other position returns before the dismiss, so the dialog stays open.
					switch (position)
					{
						case 0:
						{
							openCameraAction();
							break;
						}
						case 1:
						{
							selectImageFromGallery();
							break;
						}
						case 2:
						{
							showFileSystem();
							break;
						}
						default:
							return;
					}

					attachmentDialog.dismiss();
				}
			});

			attachmentDialog = builder.create();
			attachmentDialog.show();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to select image from gallery
	 */
	private void selectImageFromGallery()
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, SELECT_IMAGE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to open Camera
	 */
	private void openCameraAction()
	{
		try
		{
			Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// getImageUri records the output path in filePath as a side effect, and this must
			// happen before the camera starts because the capture result reads it back.
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
			startActivityForResult(captureIntent, CAPTURE_ATTACHMENT);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to get Image Uri
	 *
	 * @param imageName :: String
	 * @return :: URI
	 */
	private Uri getImageUri(String imageName)
	{
		Uri mUri = null;
		try
		{
			// The temp file always has the same name, so each capture overwrites the previous one
			// in the app's storage directory.
			File outputFile = new File(CommonClass.getStoragePath(), imageName);
			mUri = Uri.fromFile(outputFile);

			filePath = outputFile.getAbsolutePath();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return mUri;
	}

	/**
	 * Operation :: method to select File to be uploaded
	 */
	private void showFileSystem()
	{
		try
		{
			final FileChooserDialog dialog = new FileChooserDialog(context);
			// The pattern handed to the chooser lists doc, docx and pdf names in lower and upper
			// case.
			dialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF");
			dialog.loadFolder(Environment.getExternalStorageDirectory().getPath());
			dialog.show();
			dialog.addListener(new FileChooserDialog.OnFileSelectedListener()
			{
				@Override
				public void onFileSelected(Dialog source, File file)
				{
					try
					{
						source.dismiss();

						// The size limit is in bytes: a 9,999,999-byte file is uploaded, while a
						// 10,000,000-byte file only shows the size validation message.
						if(file.length() < 10000000)
						{
							try
							{
								filePath = file.getAbsolutePath();
								isPicture = false;
								uploadAttachmentService(file);
							}
							catch(Exception e)
							{
								e.printStackTrace();
								CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.could_not_open), Toast.LENGTH_SHORT);
							}
						}
						else
						{
							CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.file_validation), Toast.LENGTH_SHORT);
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}


				@Override
				public void onFileSelected(Dialog dialog, File folder, String name)
				{

				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to set Profile Image
	 */
	private void setProfileImage()
	{
		try
		{
			// Picasso shows the default profile drawable while loading and also when the load
			// fails.
			String imagePath = "https://storage.googleapis.com/example-bucket/profiles/" + CDNPath;
			Picasso.with(context)
					.load(Uri.parse(imagePath))
					.placeholder(R.drawable.profile_picture)
					.error(R.drawable.profile_picture)
					.into(binding.ivPicture);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void handleNetworkReceiver()
	{
		try
		{
			networkChangeReceiver = new NetworkChangeReceiver()
			{
				@Override
				public void onReceive(Context context, Intent intent)
				{
					boolean status = NetworkUtil.getConnectivityStatusString(context);

					// Only reacts while no details reply has been parsed. Going online dismisses
					// the progress bar, cancels pending requests under TAG and fetches again;
					// going offline shows the no-internet panel.
					if(!masterServiceCallFlag)
					{
						if(status)
						{
							dismissProgressBar();

							ApplicationManager.getInstance().cancelPendingRequests(TAG);

							getUserAddressDetails();
						}
						else
						{
							dismissProgressBar();
							binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
						}
					}
				}
			};
			IntentFilter intentMessageFilter = new IntentFilter();
			intentMessageFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(networkChangeReceiver, intentMessageFilter);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to get User Details
	 */
	private void getUserAddressDetails()
	{
		try
		{
			if(AppUtils.isConnectedToInternet(context))
			{
				// Clearing the flag lets connectivity broadcasts refetch until this request's
				// reply has been parsed.
				masterServiceCallFlag = false;
				binding.rlInternet.getRoot().setVisibility(View.GONE);

				showProgressBar();

				// The language and session token travel as query parameters of a GET request with
				// no body.
				String URL = AppUrlManager.getAPIUrl()+"icr/getUserDetails_v2?lngId="+languageId+"&isICR=1&isCVMine=0&"+"token="+token;
				EditProfileViewModel editProfileViewModel = new EditProfileViewModel();
				// The observer is tied to this activity's lifecycle. A null value is skipped, so
				// the progress bar is dismissed only when a reply arrives.
				editProfileViewModel.getUserDetails(context, URL, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>()
				{
					@Override
					public void onChanged(JSONObject response)
					{
						Log.e("Details", ""+response);
						if(response != null)
						{
							dismissProgressBar();
							parseUserAddressDetails(response);
						}
					}
				});
			}
			else
			{
				binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to parse user address details Response
	 *
	 * @param response - JSONObject
	 */
	@SuppressLint("SetTextI18n")
	private void parseUserAddressDetails(JSONObject response)
	{
		try
		{
			// Set first, so even a failed or malformed reply stops the receiver from fetching
			// again.
			masterServiceCallFlag = true;
			if(response != null && response.getBoolean("status"))
			{
				binding.scView.setVisibility(View.VISIBLE);
				// On success the form becomes visible and the bottom button is hidden, which
				// leaves the toolbar item as the submit control.
				binding.btnUpdate.setVisibility(View.GONE);

				if(response.has("data") && !response.isNull("data"))
				{
					JSONObject jsonObject = CommonClass.decryptDecompress(context, response);
					Log.i("response", "" + jsonObject);

					if(jsonObject.has("userDetails") && !jsonObject.isNull("userDetails"))
					{
						JSONObject jObject = jsonObject.getJSONObject("userDetails");
						// editProfileDto is created here, or earlier when a location is picked. If
						// "userDetails" never arrives and no location was picked,
						// updateProfileService hits a NullPointerException, which its catch
						// absorbs, and submitFlag stays true.
						editProfileDto = new EditProfileDto();
						addressDto = new AddressDto();

						// Coordinates are set only when present; otherwise they stay at zero,
						// which validate rejects as a missing location.
						if(jObject.has("latitude") && !jObject.isNull("latitude"))
						{
							latitude = jObject.getDouble("latitude");
							editProfileDto.setLatitude(""+jObject.getString("latitude"));
							addressDto.setLatitude(""+jObject.getString("latitude"));
						}

						if(jObject.has("longitude") && !jObject.isNull("longitude"))
						{
							longitude = jObject.getDouble("longitude");
							editProfileDto.setLongitude(""+jObject.getString("longitude"));
							addressDto.setLongitude(""+jObject.getString("longitude"));
						}

						if(jObject.has("sellerCompanyName") && !jObject.isNull("sellerCompanyName"))
						{
							sellerCompanyName = jObject.getString("sellerCompanyName");
						}

						// Each missing address part becomes an empty string in both DTOs, so the
						// update request never carries null for these keys.
						if(jObject.has("addressLine1") && !jObject.isNull("addressLine1"))
						{
							editProfileDto.setAddressLine1(jObject.getString("addressLine1"));
							addressDto.setAddressLine1(jObject.getString("addressLine1"));
						}
						else
						{
							editProfileDto.setAddressLine1("");
							addressDto.setAddressLine1("");
						}

						if(jObject.has("addressLine2") && !jObject.isNull("addressLine2"))
						{
							editProfileDto.setAddressLine2(jObject.getString("addressLine2"));
							addressDto.setAddressLine2(jObject.getString("addressLine2"));
						}
						else
						{
							editProfileDto.setAddressLine2("");
							addressDto.setAddressLine2("");
						}

						if(jObject.has("city") && !jObject.isNull("city"))
						{
							editProfileDto.setCity(jObject.getString("city"));
							addressDto.setCity(jObject.getString("city"));
						}
						else
						{
							editProfileDto.setCity("");
							addressDto.setCity("");
						}

						if(jObject.has("state") && !jObject.isNull("state"))
						{
							editProfileDto.setState(jObject.getString("state"));
							addressDto.setState(jObject.getString("state"));
						}
						else
						{
							editProfileDto.setState("");
							addressDto.setState("");
						}

						if(jObject.has("country") && !jObject.isNull("country"))
						{
							editProfileDto.setCountry(jObject.getString("country"));
							addressDto.setCountry(jObject.getString("country"));
						}
						else
						{
							editProfileDto.setCountry("");
							addressDto.setCountry("");
						}

						if(jObject.has("postalCode") && !jObject.isNull("postalCode"))
						{
							editProfileDto.setPinCode(jObject.getString("postalCode"));
							addressDto.setPinCode(jObject.getString("postalCode"));
						}
						else
						{
							editProfileDto.setPinCode("");
							addressDto.setPinCode("");
						}

						// The account number fills both the entry field and the retype field.
						if(jObject.has("accountNumber") && !jObject.isNull("accountNumber"))
						{
							binding.etAccountNo.setText(jObject.getString("accountNumber"));
							binding.etRetypeAccountNo.setText(jObject.getString("accountNumber"));
						}

						if(jObject.has("bankName") && !jObject.isNull("bankName"))
						{
							binding.etBankName.setText(jObject.getString("bankName"));
						}

						if(jObject.has("bankAddress") && !jObject.isNull("bankAddress"))
						{
							binding.etAddress.setText(jObject.getString("bankAddress"));
						}

						if(jObject.has("bankCountry") && !jObject.isNull("bankCountry"))
						{
							binding.tvCountry.setText(jObject.getString("bankCountry"));
						}

						if(jObject.has("bankPostalCode") && !jObject.isNull("bankPostalCode"))
						{
							binding.etPincode.setText(jObject.getString("bankPostalCode"));
						}

						// Checking a radio fires the listener, which also updates the hint. A
						// value other than 1 or 2 is stored but leaves the radio selection
						// unchanged.
						if(jObject.has("ifscIban") && !jObject.isNull("ifscIban"))
						{
							codeType = jObject.getInt("ifscIban");

							if(codeType == 1)
							{
								binding.rbIfsc.setChecked(true);
							}
							else if(codeType == 2)
							{
								binding.rbIban.setChecked(true);
							}
						}

						if(jObject.has("ifscIbanCode") && !jObject.isNull("ifscIbanCode"))
						{
							binding.etIfsc.setText(jObject.getString("ifscIbanCode"));
						}
					}
				}
			}

			// Runs whatever the reply's status, so cached name, email and mobile fields appear
			// even when the details call reports failure.
			populateUiElement();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: log out when the response reports an invalid token
	 * @param response :: Message
	 */
	private void handleInvalidToken(Message response)
	{
		try
		{
			// Only an HTTP 401 in arg2 ends the session and closes the screen; other codes are
			// ignored.
			if(response.arg2 == HttpURLConnection.HTTP_UNAUTHORIZED)
			{
				CommonClass.logoutSession(context);
				finish();
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to validate data
	 * @return boolean :: Validation Flag
	 */
	private boolean validate()
	{
		// The else-if chain stops at the first failure, so only one field is flagged per attempt,
		// in this order: first name, mobile, required email, email format, location.
		boolean flag = true;

		try
		{
			if(binding.etFirstName.getText().toString().trim().length() == 0)
			{
				binding.etFirstName.requestFocus();
				binding.etFirstName.setError(getResources().getString(R.string.required));
				flag = false;
			}
			else if(binding.etMobileNo.getText().toString().isEmpty())
			{
				binding.etMobileNo.requestFocus();
				binding.etMobileNo.setError(getResources().getString(R.string.required));
				flag = false;
			}
			else if(emailMandatory == 1 && binding.etEmail.getText().toString().trim().length() == 0)
			{
				binding.etEmail.requestFocus();
				binding.etEmail.setError(getResources().getString(R.string.required));
				flag = false;
			}
			else if(binding.etEmail.getText().toString().trim().length() > 0 && !CommonClass.emailValidation(binding.etEmail.getText().toString().trim()))
			{
				binding.etEmail.requestFocus();
				binding.etEmail.setError(getResources().getString(R.string.invalid_email));
				flag = false;
			}
			else if(latitude == 0 || longitude == 0)
			{
				showErrorMessage(getResources().getString(R.string.location_required));
				flag = false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Mirrors the result, so a rejected form releases the double-submit guard.
		submitFlag = flag;

		return flag;
	}

	/**
	 * Operation :: method to validate mobile
	 * @return boolean :: Validation Flag
	 */
	private boolean validateMobile()
	{
		boolean flag = true;

		try
		{
			// The number is checked only for emptiness; its format is left to the verification
			// screen.
			if(binding.etMobileNo.getText().toString().isEmpty())
			{
				binding.etMobileNo.requestFocus();
				binding.etMobileNo.setError(getResources().getString(R.string.required));
				flag = false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return flag;
	}

	/**
	 * Operation :: method to validate the form and send the profile update request
	 */
	private void updateProfileService()
	{
		try
		{
			hideErrorMessage();
			// Validation runs before the connectivity check, so field errors show even when
			// offline.
			if(validate())
			{
				if(AppUtils.isConnectedToInternet(context))
				{
					try
					{
						// Personal and bank fields come from the views, the address parts from
						// editProfileDto, and the coordinates from the parsed fields.
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("mobileNumber", binding.etMobileNo.getText().toString());
						jsonObject.put("mobileIsd", binding.tvCountryCode.getText().toString());
						jsonObject.put("emailId", binding.etEmail.getText().toString().trim());
						jsonObject.put("profilePicture", CDNPath);
						jsonObject.put("firstName", binding.etFirstName.getText().toString().trim());
						jsonObject.put("lastName", binding.etLastName.getText().toString().trim());
						jsonObject.put("otp", otp);
						jsonObject.put("latitude", latitude);
						jsonObject.put("longitude", longitude);
						jsonObject.put("addressLine1", editProfileDto.getAddressLine1());
						jsonObject.put("addressLine2", editProfileDto.getAddressLine2());
						jsonObject.put("city", editProfileDto.getCity());
						jsonObject.put("state", editProfileDto.getState());
						jsonObject.put("country", editProfileDto.getCountry());
						jsonObject.put("postalCode", editProfileDto.getPinCode());
						jsonObject.put("accountNumber", binding.etAccountNo.getText().toString().trim());
						jsonObject.put("bankName", binding.etBankName.getText().toString().trim());
						jsonObject.put("bankAddress", binding.etAddress.getText().toString().trim());
						jsonObject.put("bankCountry", binding.tvCountry.getText().toString().trim());
						jsonObject.put("bankPostalCode", binding.etPincode.getText().toString().trim());
						jsonObject.put("ifscIban", codeType);
						jsonObject.put("ifscIbanCode", binding.etIfsc.getText().toString().trim());
						jsonObject.put("isICR", 1);
						jsonObject.put("isCVMine", 0);

						// The plain JSON is encrypted by CommonClass before posting, so the server
						// receives requestObject, not jsonObject.
						JSONObject requestObject = CommonClass.getEncryptedObject(context, jsonObject);
						showProgressBar();

						String URL = AppUrlManager.getAPIUrl()+"icr/updateProfileDetails_v2?lngId="+languageId+"&isICR=1&isCVMine=0&"+"token="+token;
						EditProfileViewModel editProfileViewModel = new EditProfileViewModel();
						editProfileViewModel.updateProfileDetails(context, URL, AppConstant.REST_CALL_POST, requestObject).observe(this, new Observer<JSONObject>()
						{
							@Override
							public void onChanged(JSONObject response)
							{
								Log.e("Details", ""+response);
								if(response != null)
								{
									dismissProgressBar();
									parseProfileUpdateResponse(response);
								}
							}
						});
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else
				{
					// Offline means no request was made, so the guard is released for another try.
					submitFlag = false;
					CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to parse Profile Update Response
	 * @param response :: JSONObject
	 */
	private void parseProfileUpdateResponse(JSONObject response)
	{
		try
		{
			hideKeyboard();
			// Cleared before anything that can throw, so a malformed reply still allows
			// resubmitting.
			submitFlag = false;
			CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);

			// The server message is shown whatever the status. Preferences are updated only when
			// the status is true and data is present.
			if(response.getBoolean("status") && !response.isNull("data"))
			{
				JSONObject jsonObject = CommonClass.decryptDecompress(context, response);
				Log.i("Response", ""+jsonObject.toString());
				if(jsonObject.has("userDetails") && !jsonObject.isNull("userDetails"))
				{
					JSONObject jObject = jsonObject.getJSONObject("userDetails");

					// Each key is read with getString, so a missing key throws. The catch then
					// stops the remaining writes and the activity stays open without a result.
					preferenceHelper.saveValueToSharedPrefs("displayName", jObject.getString("displayName"));
					preferenceHelper.saveValueToSharedPrefs("firstName", jObject.getString("firstName"));
					preferenceHelper.saveValueToSharedPrefs("lastName", jObject.getString("lastName"));
					preferenceHelper.saveValueToSharedPrefs("mobileIsd", jObject.getString("mobileIsd"));
					preferenceHelper.saveValueToSharedPrefs("mobileNo", jObject.getString("mobileNumber"));
					preferenceHelper.saveValueToSharedPrefs("email", jObject.getString("emailId"));
					preferenceHelper.saveValueToSharedPrefs("profilePicture", jObject.getString("profilePicture"));
					preferenceHelper.saveValueToSharedPrefs("jobTitle", jObject.getString("jobTitle"));
					preferenceHelper.saveValueToSharedPrefs("organization", jObject.getString("organization"));
					preferenceHelper.saveValueToSharedPrefs("city", jObject.getString("city"));
					preferenceHelper.saveValueToSharedPrefs("about", jObject.getString("about"));
					preferenceHelper.saveValueToSharedPrefs("userLatitude", jObject.getString("latitude"));
					preferenceHelper.saveValueToSharedPrefs("userLongitude", jObject.getString("longitude"));

					handleResponse();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to handle response
	 */
	private void handleResponse()
	{
		try
		{
			// The caller only receives RESULT_OK, with no extras; the updated values are in shared
			// preferences.
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to upload attachment service
	 * @param file :: File
	 */
	private void uploadAttachmentService(File file)
	{
		try
		{
			showProgressBar();

			// The file is posted through the view model; the reply arrives as a raw
			// NetworkResponse and is parsed below.
			String URL = AppUrlManager.getAPIUrl()+"service_attachment";
			EditProfileViewModel editProfileViewModel = new EditProfileViewModel();
			editProfileViewModel.uploadAttachment(context, file, URL).observe(this, new Observer<NetworkResponse>()
			{
				@Override
				public void onChanged(NetworkResponse response)
				{
					Log.e("currencyPojos", ""+response);
					if(response != null)
					{
						dismissProgressBar();
						parseAttachmentUploadSuccess(response);
					}
				}
			});
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Operation :: method to handle attachment success response
	 * @param response :: NetworkResponse
	 */
	private void parseAttachmentUploadSuccess(NetworkResponse response)
	{
		// The body bytes are decoded with the platform default charset before JSON parsing.
		String jsonString = new String(response.data);
		try
		{
			JSONObject jsonObject = new JSONObject(jsonString);

			Log.i(TAG, "response upload"+jsonObject.toString());

			// Only a true status with a "data" object is used; any other shape is printed and
			// ignored.
			if(jsonObject.getBoolean("status"))
			{
				JSONObject object = jsonObject.getJSONObject("data");

				// isPicture is cleared when a document is chosen, so only image uploads replace
				// the profile picture path when "a_url" is present.
				if(isPicture)
				{
					if(object.has("a_url") && !object.isNull("a_url"))
					{
						CDNPath = object.getString("a_url");

						setProfileImage();
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
