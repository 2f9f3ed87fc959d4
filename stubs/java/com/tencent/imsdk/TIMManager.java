// Stand-in for the Tencent IM SDK's TIMManager: an in-process IM. It logs users in, keeps each user's
// conversations and messages in memory (seeded from a data file), and tells its listeners of new
// messages and changed conversations. Callbacks run on the main thread, as the SDK's do.
// With "-Dimsdk.sessions=dir" several runs on this machine share the server's login record (a file
// per user holding the device of the latest login): a login elsewhere forces this one offline.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_DOWNLOAD = 6004;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    /** No saved login to resume: the app answers it by fetching a signature and logging in. */
    static final int ERR_NO_SAVED_LOGIN = 6026;
    /** The seed file; "-Dimsdk.seed=path" points elsewhere. */
    static final String SEED_PROPERTY = "imsdk.seed";
    static final String SEED_DEFAULT = "stubs/data/im_seed.json";
    static final String SESSIONS_PROPERTY = "imsdk.sessions";

    private static final TIMManager INSTANCE = new TIMManager();
    private static Handler mainHandler;

    /** Each user's conversations, kept across logouts as the IM server keeps them. */
    private final Map<String, Map<String, TIMConversation>> conversationsByUser = new HashMap<>();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMUserStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final String device = UUID.randomUUID().toString();
    private Thread sessionWatch;
    private String loginUser;
    private TIMOfflinePushSettings offlinePushSettings = new TIMOfflinePushSettings();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    static synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void addUserStatusListener(TIMUserStatusListener listener) {
        statusListeners.add(listener);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * The signature is issued by the app's backend for this user; any non-empty one is accepted,
     * since nothing here holds the key to check it.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(() -> callBack.onError(ERR_INVALID_PARAMETERS, "identifier or userSig is empty"));
            return;
        }
        startSession(identifier, callBack);
    }

    /** Resumes the session of the user still logged in here; anyone else must log in with a signature. */
    public void autoLogin(String identifier, TIMCallBack callBack) {
        if (identifier == null || !identifier.equals(getLoginUser())) {
            post(() -> callBack.onError(ERR_NO_SAVED_LOGIN, "no saved login for " + identifier));
            return;
        }
        startSession(identifier, callBack);
    }

    /**
     * A user's first session loads the seed; its messages from the other side arrive as new
     * messages after the login callback, as offline messages do.
     */
    private void startSession(String identifier, TIMCallBack callBack) {
        List<TIMMessage> arrived = new ArrayList<>();
        List<TIMConversation> conversations;
        synchronized (this) {
            loginUser = identifier;
            claimSession(identifier);
            if (!conversationsByUser.containsKey(identifier)) {
                conversationsByUser.put(identifier, new LinkedHashMap<>());
                seed(identifier, arrived);
            }
            conversations = getConversationList();
        }
        post(callBack::onSuccess);
        if (!arrived.isEmpty()) {
            post(() -> {
                for (TIMMessageListener listener : messageListeners) {
                    listener.onNewMessages(arrived);
                }
            });
        }
        notifyRefresh(conversations);
    }

    /** The callback may be null. */
    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            File session = sessionFile(loginUser);
            if (session != null && device.equals(read(session))) {
                session.delete();
            }
            loginUser = null;
        }
        if (callBack != null) {
            post(callBack::onSuccess);
        }
    }

    /** The shared login record of a user, null when none is kept. */
    private static File sessionFile(String identifier) {
        String dir = System.getProperty(SESSIONS_PROPERTY);
        return dir == null || identifier == null ? null : new File(dir, identifier);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Caller holds the lock. Records this device as the user's and watches for a login elsewhere. */
    private void claimSession(String identifier) {
        File session = sessionFile(identifier);
        if (session == null) {
            return;
        }
        session.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(session)) {
            out.write(device.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("IM login record unwritable: " + session, e);
        }
        if (sessionWatch == null) {
            sessionWatch = new Thread(this::watchSession, "imsdk-session");
            sessionWatch.setDaemon(true);
            sessionWatch.start();
        }
    }

    private void watchSession() {
        while (true) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                File session = sessionFile(loginUser);
                String holder = session == null ? null : read(session);
                if (holder == null || holder.equals(device)) {
                    continue;
                }
                loginUser = null;
            }
            post(() -> {
                for (TIMUserStatusListener listener : statusListeners) {
                    listener.onForceOffline();
                }
            });
        }
    }

    public synchronized void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public synchronized TIMOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    /** The logged-in user's conversation with peer, made on first use; null when nobody is logged in. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        if (loginUser == null) {
            return null;
        }
        Map<String, TIMConversation> conversations = conversationsByUser.get(loginUser);
        TIMConversation conversation = conversations.get(type + "/" + peer);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(type + "/" + peer, conversation);
        }
        return conversation;
    }

    /** A new list of the conversations holding messages, the latest first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        if (loginUser == null) {
            return list;
        }
        for (TIMConversation conversation : conversationsByUser.get(loginUser).values()) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMsg().timestamp, a.getLastMsg().timestamp));
        return list;
    }

    /** True when the conversation existed and is gone. */
    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return loginUser != null && conversationsByUser.get(loginUser).remove(type + "/" + peer) != null;
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (this) {
            if (loginUser == null || !conversationsByUser.get(loginUser).containsValue(conversation)) {
                post(() -> callBack.onError(ERR_NOT_LOGGED_IN, "not logged in or conversation deleted"));
                return;
            }
            msg.sender = loginUser;
            msg.timestamp = System.currentTimeMillis() / 1000;
            add(conversation, msg);
        }
        post(() -> callBack.onSuccess(msg));
        notifyRefresh(Collections.singletonList(conversation));
    }

    private void add(TIMConversation conversation, TIMMessage msg) {
        synchronized (conversation) {
            msg.conversation = conversation;
            conversation.messages.add(msg);
        }
    }

    private void notifyRefresh(List<TIMConversation> conversations) {
        if (conversations.isEmpty()) {
            return;
        }
        post(() -> {
            for (TIMMessageListener listener : messageListeners) {
                listener.onRefreshConversation(conversations);
            }
        });
    }

    /** Caller holds the lock. */
    TIMUserProfile storedProfile(String identifier) {
        return profiles.get(identifier);
    }

    /** Caller holds the lock. */
    TIMUserProfile profile(String identifier) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profile = new TIMUserProfile();
            profiles.put(identifier, profile);
        }
        return profile;
    }

    /**
     * Reads the seed: {"profiles":[{"id","nick","faceUrl"}], "conversations":[{"peer","messages":[
     * {"from" (a user id or "self"), "ago" (seconds before now), and one of "text", "custom" (JSON
     * object), "image" (path or URL), "video" + "snapshot"}]}]}. Relative paths are taken from the
     * seed's folder. No seed file means no conversations.
     */
    private void seed(String user, List<TIMMessage> arrived) {
        File file = new File(System.getProperty(SEED_PROPERTY, SEED_DEFAULT));
        if (!file.isFile()) {
            return;
        }
        JsonObject root;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("IM seed unreadable: " + file, e);
        }
        for (JsonElement element : root.getAsJsonArray("profiles")) {
            JsonObject item = element.getAsJsonObject();
            TIMUserProfile profile = profile(item.get("id").getAsString());
            profile.tags.put(TIMUserProfile.TAG_NICK, item.get("nick").getAsString());
            profile.tags.put(TIMUserProfile.TAG_IMAGE, item.get("faceUrl").getAsString());
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement element : root.getAsJsonArray("conversations")) {
            JsonObject item = element.getAsJsonObject();
            TIMConversation conversation = getConversation(TIMConversationType.C2C, item.get("peer").getAsString());
            for (JsonElement messageElement : item.getAsJsonArray("messages")) {
                JsonObject seeded = messageElement.getAsJsonObject();
                TIMMessage msg = new TIMMessage();
                String from = seeded.get("from").getAsString();
                msg.self = "self".equals(from);
                msg.sender = msg.self ? user : from;
                msg.read = msg.self;
                msg.timestamp = now - seeded.get("ago").getAsLong();
                if (seeded.has("text")) {
                    TIMTextElem text = new TIMTextElem();
                    text.setText(seeded.get("text").getAsString());
                    msg.addElement(text);
                } else if (seeded.has("custom")) {
                    msg.addElement(new TIMCustomElem(seeded.get("custom").toString().getBytes(StandardCharsets.UTF_8)));
                } else if (seeded.has("image")) {
                    TIMImageElem image = new TIMImageElem();
                    image.setPath(resolve(file, seeded.get("image").getAsString()));
                    msg.addElement(image);
                } else {
                    String uuid = UUID.randomUUID().toString();
                    msg.addElement(new TIMVideoElem(new TIMVideo(uuid, resolve(file, seeded.get("video").getAsString())),
                            new TIMSnapshot(uuid + "_snapshot", resolve(file, seeded.get("snapshot").getAsString()))));
                }
                add(conversation, msg);
                if (!msg.self) {
                    arrived.add(msg);
                }
            }
        }
    }

    private static String resolve(File seed, String source) {
        return source.contains("://") || new File(source).isAbsolute() ? source : new File(seed.getParentFile(), source).getPath();
    }

    /** Copies a local file or an http(s) URL to path off the main thread, then reports on it. */
    static void download(String source, String path, TIMCallBack callBack) {
        new Thread(() -> {
            File target = new File(path);
            target.getParentFile().mkdirs();
            try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                target.delete();
                post(() -> callBack.onError(ERR_DOWNLOAD, String.valueOf(e)));
                return;
            }
            post(callBack::onSuccess);
        }).start();
    }
}
