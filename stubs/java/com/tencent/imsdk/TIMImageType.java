// Stand-in for the Tencent IM SDK's TIMImageType: the sizes an image message is offered in.
package com.tencent.imsdk;

public enum TIMImageType {
    Thumb,
    Large,
    Original
}
