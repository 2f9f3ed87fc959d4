// Stand-in for the Tencent IM SDK's TIMElem: the base of the elements a message is made of.
package com.tencent.imsdk;

public abstract class TIMElem {
}
