/*
 * A single-method callback that receives one string, so a caller can pass a lambda.
 */
package com.rennolin.gohang195.entity;

public interface IDialogCallBack {
    void ok(String text);
}
