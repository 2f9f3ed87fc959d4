// Stand-in for the QQ open SDK's error (com.tencent.tauth.UiError): the type of the app's error
// callback, which this stand-in never calls.
package com.tencent.tauth;

public class UiError {
}
