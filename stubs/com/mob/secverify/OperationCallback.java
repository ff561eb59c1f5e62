// Stand-in for Mob SecVerify (com.mob): one-key login service, not served by Maven Central; reports "not available"; only the members this app calls.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T data);

    public abstract void onFailure(VerifyException e);
}
