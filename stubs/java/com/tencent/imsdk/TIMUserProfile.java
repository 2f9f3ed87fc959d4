// Stand-in for the Tencent IM SDK's TIMUserProfile: a user's profile, kept as the tags it was set with.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    static final String TAG_NICK = "Tag_Profile_IM_Nick";
    static final String TAG_IMAGE = "Tag_Profile_IM_Image";

    final Map<String, Object> tags = new HashMap<>();

    public String getNickName() {
        return (String) tags.get(TAG_NICK);
    }

    public String getFaceUrl() {
        return (String) tags.get(TAG_IMAGE);
    }
}
