/*
 * Runs a customer-service chat for one order. It reads the order, service type and an optional
 * ticket from the host activity's intent extras, shows the ticket's messages in a list, and posts
 * text or uploaded media as replies. When no ticket exists yet, the first send creates one, and
 * the reply waits for the create response: mHandler message 1 reads mType to decide what to send.
 * While the fragment is resumed and a ticket exists, a timer reloads the whole list every minute,
 * and scrolling to the top pages in older rows. Media from the picker or the camera screen is
 * uploaded as a multipart POST, and the server's reply text becomes the message content.
 */
package shop.hmall.hmall.activity.my.support;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorsavo.hmall.iface.HeadRsp;
import com.lorsavo.hmall.iface.ICaseCreateReq;
import com.lorsavo.hmall.iface.ICaseDetailListRsp;
import com.lorsavo.hmall.iface.ICaseInfoRsp;
import com.lorsavo.hmall.iface.ICaseReplyReq;
import com.lorsavo.hmall.iface.ICaseReplyRsp;
import com.lorsavo.hmall.iface.entity.CustCaseDetail;
import com.lorsavo.hmall.iface.entity.CustCaseInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import shop.hmall.hmall.BaseFragment;
import shop.hmall.hmall.R;
import shop.hmall.hmall.activity.FullScreenPhotoActivity;
import shop.hmall.hmall.activity.FullScreenVideoActivity;
import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;
import shop.hmall.hmall.activity.PhotoSelector.PreviewSelectedPhotoActivity;
import shop.hmall.hmall.activity.PhotoSelector.Result;
import shop.hmall.hmall.activity.PhotoSelector.Setting;
import shop.hmall.hmall.adapter.order.ServiceChatAdapter;
import shop.hmall.hmall.app.App;
import shop.hmall.hmall.app.AppView;
import shop.hmall.hmall.app.ICallBack;
import shop.hmall.hmall.databinding.FragmentServicesChatDialogBinding;
import shop.hmall.hmall.hostcall.HostCall;
import shop.hmall.hmall.hostcall.HostCallRequest;
import shop.hmall.hmall.utility.BottomSheetDialogUtils;

public class ServicesChatDialogFragment extends BaseFragment<FragmentServicesChatDialogBinding> {
    /**
     * Source of the pending media send: 1 is a single camera file in mPath, 2 is the picker
     * selection held in Result, and -1 means no media has been chosen yet.
     */
    private int mediaType = -1;
    private int iTypeID;
    private String sOrderID;
    private String sTicketID;
    private boolean isTicketExist;
    /**
     * Rows shown by the adapter; getChatList empties it on a full reload and puts later pages in
     * front of the existing rows.
     */
    private final List<CustCaseDetail> lstChat = new ArrayList<>();
    private ServiceChatAdapter serviceChatAdapter;
    /**
     * Sent as "start" to the detail-list request. It stays -1 until the first load, which is what
     * lets initData read the intent extras only once; 0 means a full reload.
     */
    private int iListStart=-1;  //聊天列表初始位置
    /**
     * Bumped by each full reload; a reply to an older load finds another value and is dropped, so
     * two reloads in flight do not both fill the list.
     */
    private int iReloadGen = 0;
    /**
     * Copied from the server's isMore flag; reaching the list top fetches another page only while
     * it is true.
     */
    private boolean bListMore=false; //聊天列表是否更多
    /**
     * Stops onScroll from starting a second page load while one is running; the success callback
     * of the current load and every failure callback clear it.
     */
    private boolean bServerLoading=false; //服务器读取处理中

    /**
     * Holds the pending action "text" or "media" that message 1 reads after ticket creation.
     */
    private String mType;
    /**
     * Kind of the camera file, checked by uploadMediaMessage; set only for media type 1.
     */
    private String mCameraType;
    /**
     * Path of the camera file; set only for media type 1.
     */
    private String mPath;

    private Handler handlerTimer = new Handler();
    /**
     * Kept so stopTimer can remove exactly the runnable that is queued.
     */
    private Runnable requestRunnable;
    private ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> previewActivityLauncher;

    @Override
    protected FragmentServicesChatDialogBinding getViewBinding() {
        return FragmentServicesChatDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_services_chat_dialog;
    }

    @Override
    protected void initView() {
        mActivity.getWindow().setNavigationBarColor(Color.WHITE);
        mActivity.getWindow().setStatusBarColor(Color.WHITE);

        View rootView = getView();
        if (rootView != null) {
            View rootLayout = rootView.findViewById(R.id.main);

            // Pads the root's bottom by the keyboard inset, so the input row sits above the soft
            // keyboard; when the keyboard closes the inset is 0 and the padding goes away.
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (view, insets) -> {
                Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
                view.setPadding(0, 0, 0, imeInsets.bottom);
                return insets;
            });

            rootView.findViewById(R.id.nav_ivLeft).setOnClickListener(view -> mActivity.finish());
            TextView textView = rootView.findViewById(R.id.nav_tvTitle);
            textView.setText(getString(R.string.service));
        }

        // While this fragment is at least started, Back finishes the host activity instead of the
        // default handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                mActivity.finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        // Register the permission launcher
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
            for (Boolean isGranted : permissions.values()) {
                if (!isGranted) {
                    AppView.ToastMessage(mActivity, mContext.getString(R.string.permission_camera_require_manual));
                    return;
                }
            }
            // If all permissions are granted, open the camera fragment
            openCameraFragment();
        });

        // The picker allows at least 2 items, or Setting.count when that is larger. The chosen
        // URIs replace whatever Result held, and the preview screen opens at the first item.
        photoPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickMultipleVisualMedia(Math.max(2, Setting.count)),
                uriList -> {
                    if (uriList == null || uriList.isEmpty()) return;

                    // Result is shared with PreviewSelectedPhotoActivity and is read again by
                    // uploadMediaMessage for media type 2, so it must hold only the current
                    // selection.
                    Result.clear();
                    for (Uri uri : uriList) {
                        Result.addPhoto(buildPhotoEntity(uri));
                    }

                    Intent intent = new Intent(mActivity, PreviewSelectedPhotoActivity.class);
                    intent.putExtra("photo_index", 0);
                    previewActivityLauncher.launch(intent);
                });

        // The preview screen confirms by returning action "send". A non-OK result or any other
        // action drops the selection without sending.
        previewActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != Activity.RESULT_OK) return;
                    Intent data = result.getData();
                    if (data != null && "send".equalsIgnoreCase(data.getStringExtra("action"))) {
                        // Media type 2 reads its files from Result, so no type or path is passed.
                        onMediaReady(2, null, null);
                    }
                });

        serviceChatAdapter = new ServiceChatAdapter(mActivity, lstChat);
        // An image click opens the full-screen viewer with a one-item list holding the row's
        // content as a full URL. A video click passes the content as the video URL, and a file
        // click goes to openFile.
        serviceChatAdapter.setOnItemClickListener(new ServiceChatAdapter.OnItemClickListener() {
            @Override
            public void onItemImageClick(int position) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(lstChat.get(position).getContent());
                Intent intent = new Intent(mActivity, FullScreenPhotoActivity.class);
                intent.putStringArrayListExtra("lstPhoto", arrayList);
                intent.putExtra("position", 0);
                intent.putExtra("full_url", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            @Override
            public void onItemVideoClick(int index) {
                Intent intent = new Intent(mActivity, FullScreenVideoActivity.class);
                intent.putExtra("videourl", lstChat.get(index).getContent());
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            @Override
            public void onItemFileClick(int index) {
                openFile(lstChat.get(index).getContent());
            }

        });
        binding.lvwServiceChat.setAdapter(serviceChatAdapter);
        binding.lvwServiceChat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            // i is the first visible row and i2 is the total item count. Requiring i2 != 0 keeps
            // an empty list from triggering a load during layout, and the next page starts at
            // iListStart.
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                if(bServerLoading)return;
                if(bListMore){
                    // Load older messages once the top is reached
                    if (i == 0 && i2 != 0) {
                        getChatList();
                    }
                }
            }
        });

        binding.chatDialogBtnMedia.setOnClickListener(view -> {
            openMediaDialog();
        });
        binding.chatDialogBtnSubmit.setOnClickListener(view -> {
            // Empty input is ignored. Without a ticket, mType "text" marks the message so that
            // message 1 sends it once creation succeeds.
            if (binding.chatDialogEtMessage.getText().toString().isEmpty()) return;

            if (!isTicketExist) {
                mType = "text";
                createNewTicket();
            } else {
                sendMessage();
            }

        });

    }

    @Override
    protected void initData() {
        // Handles results posted under "requestInfo" on the parent fragment manager. A missing
        // "media" key reads as 0: it passes the -1 check but matches neither branch of
        // uploadMediaMessage, so nothing is uploaded, although a ticket may still be created.
        getParentFragmentManager().setFragmentResultListener("requestInfo", this, (requestKey, bundle) -> {
            int media_type = bundle.getInt("media");
            if(media_type == -1)return;

            onMediaReady(media_type, bundle.getString("type"), bundle.getString("path"));
        });

        // The extras are read only before the first load. After that, values set later, such as a
        // ticket ID returned by createNewTicket, survive another run of initData.
        if (iListStart == -1) {
            Bundle bundle = mActivity.getIntent().getExtras();
            if (bundle != null) {
                sOrderID = bundle.getString("sOrderID");
                iTypeID = bundle.getInt("iTypeID");
                isTicketExist = bundle.getBoolean("isTicketExist", false);
                sTicketID = bundle.getString("sTicketID");
            }
        }
        binding.chatDialogTvOrderID.setText(sOrderID);
        binding.chatDialogTvServiceType.setText(App.getServiceTypeName(iTypeID));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts here only for a ticket that already exists; for a new ticket,
        // createNewTicket starts it.
        if (isTicketExist) {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued refresh so that no tick runs after the fragment is gone.
        stopTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops whenever the fragment is paused and restarts in onResume.
        stopTimer();
    }

    private void startTimer() {
        // Removing the previous runnable first keeps at most one refresh chain alive when both
        // onResume and createNewTicket start the timer.
        stopTimer();
        requestRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick sets the position back to 0, so getChatList clears and reloads the
                // whole list, and then queues itself again after 60000 ms.
                iListStart = 0;
                getChatList();
                handlerTimer.postDelayed(this, 60000);
            }
        };

        // The first load runs immediately rather than after a minute.
        handlerTimer.post(requestRunnable);
    }

    private void stopTimer() {
        if (requestRunnable != null) {
            handlerTimer.removeCallbacks(requestRunnable);
        }
    }

    /**
     * Requests the ticket's messages starting at iListStart. Each returned page is reversed before
     * it is inserted at the front of lstChat, and the adapter is refreshed only through mHandler
     * message 0. A reply that a later full reload has overtaken is dropped.
     */
    private void getChatList() {
        bServerLoading=true;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", sTicketID);
        map.put("start", String.valueOf(iListStart));
        // A start of 0 means a full refresh, so the list is emptied before the request; any other
        // start puts the older rows in front of the existing ones.
        if(iListStart==0){lstChat.clear(); iReloadGen++;}  //全部更新
        final int iGen = iReloadGen;
        HostCall.config(HostCallRequest.CustServiceCaseDetailList, map, null)
                .getRequest(getActivity(), true, ICaseDetailListRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        if (iGen != iReloadGen) return;
                        // Cleared before the null-body check, so an empty response still lets
                        // later page loads through.
                        bServerLoading=false;
                        HeadRsp headRsp = (HeadRsp) obj;
                        ICaseDetailListRsp iCaseDetailListRsp = (ICaseDetailListRsp) headRsp.body;
                        if (iCaseDetailListRsp == null) return;
                        bListMore=iCaseDetailListRsp.isMore();
                        if (iCaseDetailListRsp.getL_detail() != null) {
                            List<CustCaseDetail> detailList = iCaseDetailListRsp.getL_detail();
                            Collections.reverse(detailList);
                            lstChat.addAll(0, detailList);
                            // With a first page of 20 rows, iListStart moves from 0 to 20, and the
                            // next page asks for start 20.
                            iListStart += iCaseDetailListRsp.getL_detail().size(); //下一开始位置
                        }
                        mHandler.sendEmptyMessage(0);
                    }
                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                        bServerLoading=false;
                    }
                });
    }

    /**
     * Creates a ticket for sOrderID with the chosen service type. On success it stores the new ID,
     * sets isTicketExist and posts message 1 to send the pending text or media. A failure is
     * silent and leaves isTicketExist false, so the next send tries creation again.
     */
    private void createNewTicket() {
        ICaseCreateReq iCaseCreateReq = new ICaseCreateReq();
        iCaseCreateReq.setPackage_id(sOrderID);
        iCaseCreateReq.setType(iTypeID);
        HostCall.config(HostCallRequest.CustServiceCaseCreate, iCaseCreateReq)
                .postRequest(mActivity, true, ICaseInfoRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        HeadRsp headRsp = (HeadRsp) obj;
                        ICaseInfoRsp iCaseInfoRsp = (ICaseInfoRsp) headRsp.body;
                        if (iCaseInfoRsp == null) return;
                        CustCaseInfo custCaseInfo = iCaseInfoRsp.getInfo();
                        if (custCaseInfo != null) {
                            isTicketExist = true;
                            sTicketID = custCaseInfo.getId();
                            startTimer();
                            mHandler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {
                    }
                });
    }

    /**
     * Sends the trimmed input as a reply of type 0, the type used here for text, beside 1 and 2
     * for uploads. On success, message 2 clears the box and reloads the list; on failure the text
     * stays in the box.
     */
    private void sendMessage() {
        Editable editable = binding.chatDialogEtMessage.getText();
        if (editable == null) return;


        int type = 0;
        ICaseReplyReq iCaseReplyReq = new ICaseReplyReq();
        iCaseReplyReq.setCase_id(sTicketID);
        iCaseReplyReq.setType(type);
        iCaseReplyReq.setContent(editable.toString().trim());
        iCaseReplyReq.setMemo(null);

        HostCall.config(HostCallRequest.CustServiceCaseReply, iCaseReplyReq)
                .postRequest(mActivity, true, ICaseReplyRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        mHandler.sendEmptyMessage(2);

                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * Records the media source. Without a ticket it creates one and leaves the upload to message
     * 1; otherwise it uploads at once. An IOException is rethrown unchecked.
     */
    private void onMediaReady(int media_type, String type, String path) {
        mediaType = media_type;

        // Only camera media carries a type and path; picker media stays in Result.
        if (media_type == 1) {
            mCameraType = type;
            mPath = path;
        }

        if (!isTicketExist) {
            mType = "media";
            createNewTicket();
        } else {
            try {
                uploadMediaMessage();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * For camera media, mPath is uploaded as kind 1 when mType is "video" and as kind 2 otherwise,
     * and an empty path uploads nothing. For picker media, each Result entry is copied to the
     * cache and uploaded as kind 1 if its type text contains "video". Every upload finishes with
     * its own reply.
     */
    private void uploadMediaMessage() throws IOException {
        if (mediaType == 1) {
            if (!mPath.isEmpty()) {
                if (mCameraType.equals("video")) {
                    uploadMedia(mPath, 1);
                } else {
                    uploadMedia(mPath, 2);
                }
            }
        } else if (mediaType == 2) {
            final int count = Result.count();
            for (int i = 0; i < count; i++) {
                Uri uri = Result.getPhotoUri(i);
                String rawType = Result.getPhotoType(i);
                boolean isVideo = rawType.contains("video");
                String mimeType = mActivity.getContentResolver().getType(uri);
                // Picker results are content URIs with no readable path, so their bytes are copied
                // into a local file that uploadMedia can open; entries whose copy fails are
                // skipped.
                File file = copyUriToCacheFile(uri, mimeType);
                if (file != null) {
                    uploadMedia(file.getAbsolutePath(), isVideo ? 1 : 2);
                }
            }
        }
    }

    @Nullable
    private File copyUriToCacheFile(Uri uri, @Nullable String mimeType) {
        String ext = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        String fileName = UUID.randomUUID() + (ext != null ? "." + ext : "");

        File dest = new File(mActivity.getCacheDir(), fileName);
        try (InputStream is = mActivity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(dest)) {
            if (is == null) return null;
            byte[] buf = new byte[8 * 1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
            return dest;
        } catch (IOException e) {
            Log.d(TAG, "copyUriToCacheFile failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Builds a preview entry for one picked URI. The MIME type becomes "" when the resolver
     * doesn't know it, and display name, size and duration come from a query; any column the
     * provider lacks leaves "", 0 or 0. The timestamp is the current time.
     */
    private PhotoEntity buildPhotoEntity(@NonNull Uri uri) {
        String mimeType = mActivity.getContentResolver().getType(uri);
        if (mimeType == null) mimeType = "";

        // SAF 選單資訊，先只取 import 需要的欄位
        String[] projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "duration"};
        String displayName = "";
        long fileSize = 0;
        long duration = 0;
        try (Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIdx = cursor.getColumnIndex(OpenableColumns.SIZE);
                int durationIdx = cursor.getColumnIndex("duration");
                if (nameIdx >= 0) displayName = cursor.getString(nameIdx);
                if (sizeIdx >= 0) fileSize = cursor.getLong(sizeIdx);
                if (durationIdx >= 0) duration = cursor.getLong(durationIdx);
            }
        }

        return new PhotoEntity(
                displayName,
                uri,
                uri.toString(),
                System.currentTimeMillis(),
                0,
                0,
                0,
                fileSize,
                duration,
                mimeType
        );
    }

    /**
     * Posts the reply that one successful upload built; on success, message 2 clears the input
     * and reloads the list.
     */
    private void sendMediaMessage(ICaseReplyReq iCaseReplyReqMedia) {
        HostCall.config(HostCallRequest.CustServiceCaseReply, iCaseReplyReqMedia)
                .postRequest(mActivity, true, ICaseReplyRsp.class, new ICallBack() {
                    @Override
                    public void CallBack(Object obj) {
                        mHandler.sendEmptyMessage(2);

                    }

                    @Override
                    public void CallBackFail(Object rsp, String sErrCode, String sErrMessage, String sExtMessage) {

                    }
                });
    }

    /**
     * Picks a viewer from the MIME type guessed from the URL's extension. A PDF goes to a view
     * intent with an explicit PDF type, Office formats are wrapped in an online document-viewer
     * page, and anything else is opened as a plain view of the URL.
     */
    private void openFile(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        // If the URL has no extension or the extension has no known mapping, mimeType stays null
        // and the default branch is taken.
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null) {
                mimeType = mimeType.toLowerCase();
            }
        }

        // Unknown types are opened directly like any other file
        switch (mimeType != null ? mimeType : "") {
            case "application/pdf":
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                break;
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
            case "application/vnd.ms-powerpoint":
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
            case "application/vnd.ms-excel":
            case "application/msword":
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url)));
                mActivity.startActivity(intent2);
                break;
            default:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse(url));
                // Tags the intent with this app's package so a browser can reuse one window for
                // this app's links.
                intent3.putExtra(Browser.EXTRA_APPLICATION_ID, mActivity.getPackageName());
                mActivity.startActivity(intent3);
                break;
        }
    }

    private void openMediaDialog() {
        // "gallery" opens the picker. Any other non-null choice is treated as the camera, which
        // needs both CAMERA and RECORD_AUDIO; a null choice is ignored.
        BottomSheetDialogUtils.DialogCallback dialogCallback = selectedOption -> {
            if (selectedOption == null) return;

            if (selectedOption.equals("gallery")) {
                launchPhotoPicker();
            } else {
                // Check if all permissions are already granted
                if (arePermissionsGranted()) {
                    // If granted, open the camera fragment
                    openCameraFragment();
                } else {
                    // If not granted, request the permissions
                    requestPermissions();
                }
            }
        };

        BottomSheetDialogUtils.openMediaSelectorDialog(mActivity, dialogCallback);
    }

    /**
     * Network callbacks route through here so that work touching views runs on this handler's
     * thread rather than a network thread. Message 0 redraws the list, 1 continues a send that
     * waited on ticket creation, 2 clears the input and reloads after a reply, and 3 posts the
     * media reply after an upload.
     */
    private final Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                serviceChatAdapter.setData(lstChat);
                serviceChatAdapter.notifyDataSetChanged();
                // Scrolls to the last row so the newest message stays in view after each load.
                binding.lvwServiceChat.setSelection(lstChat.size()-1);
                break;
            case 1:
                // The value set before createNewTicket decides whether text or media follows; any
                // other value sends nothing.
                if (mType.equalsIgnoreCase("text")) {
                    sendMessage();
                } else if (mType.equalsIgnoreCase("media")) {
                    try {
                        uploadMediaMessage();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            case 2:
                binding.chatDialogEtMessage.getText().clear();
                // After a reply the list is rebuilt from position 0 so the new message shows up.
                iListStart=0;
                lstChat.clear();
                getChatList();
                break;
            case 3:
                sendMediaMessage((ICaseReplyReq) msg.obj);
                break;
        }
        return true;
    });

    /**
     * Takes the text after the last dot, lower-cased: "/cache/a.JPG" gives "jpg" and then
     * "image/jpeg". A path with no dot uses the whole path as the extension, which usually maps to
     * null.
     */
    private String getMimeType(String path) {
        String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();  // Get the file extension
        Log.d(TAG, "extension: " + extension);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);  // Get the corresponding MIME type
    }

    /**
     * Uploads one file asynchronously as the multipart field "file", under its own name and with a
     * MIME type derived from its extension. Missing files and unknown types are only logged. type
     * is 1 for video and 2 otherwise, and it is carried into the reply. The server's response text
     * becomes both content and memo, and then message 3 sends it.
     */
    public void uploadMedia(String fileName, int type) {
        File file = new File(fileName);

        // Check if the file exists and is valid
        if (!file.exists() || !file.isFile()) {
            // File does not exist or is not a valid file
            Log.d(TAG, "File not found or invalid: " + file.getAbsolutePath());
            return;
        }

        String mimeType = getMimeType(file.getAbsolutePath());
        if (mimeType == null) {
            // MIME type could not be determined
            Log.d(TAG, "Unable to determine MIME type for file: " + file.getAbsolutePath());
            return;
        }

        RequestBody fileBody = RequestBody.create(file, MediaType.parse(mimeType));
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();

        String serverURL = HostCall.FULL_MEDIA_UPLOAD_CSERVICE_URL;
        Request request = new Request.Builder()
                .url(serverURL)
                .post(multipartBody)
                .build();

        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "Upload failed: " + e.getMessage());
                // Called on an OkHttp thread, so the toast goes through the synchronous helper.
                AppView.showShortToastSync(mContext, "Upload file failed");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body text can be read only once, so it is kept in a local before the
                    // response is closed.
                    String jsonResponse = response.body().string();
                    response.close();
                    // Each upload fills its own reply on the network thread; the actual send is
                    // handed to mHandler message 3, which carries it.
                    ICaseReplyReq iCaseReplyReqMedia = new ICaseReplyReq();
                    iCaseReplyReqMedia.setCase_id(sTicketID);
                    iCaseReplyReqMedia.setType(type);
                    iCaseReplyReqMedia.setContent(jsonResponse);
                    iCaseReplyReqMedia.setMemo(jsonResponse);
                    mHandler.obtainMessage(3, iCaseReplyReqMedia).sendToTarget();
                } else {
                    // Handle server error responses
                    Log.d(TAG, "Server error: " + response.code() + " - " + response.message());
                    response.close();
                    AppView.showShortToastSync(mContext, "Upload file failed");
                }
            }


        });
    }


    /**
     * Camera capture needs both camera and microphone; if either is missing, the permissions are
     * requested.
     */
    private boolean arePermissionsGranted() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }


    private void requestPermissions() {
        permissionLauncher.launch(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        });
    }

    /**
     * Restricts the picker to images and videos.
     */
    private void launchPhotoPicker() {
        photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build());
    }

    /**
     * Swaps the camera screen into fragment_container_view and adds a back-stack entry, so Back
     * returns to this chat.
     */
    private void openCameraFragment() {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_view, new ServiceCameraFragment())
                .addToBackStack(null) // Optional, for back navigation
                .commit();
    }

}
