package com.mbridge.msdk.newreward.player.view.ectemplate;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import javax.crypto.Cipher;

/**
 * Framework calls of API 23 outlined under an R8 name: a key spec builder for encryption and
 * decryption, and the fingerprint crypto object of a cipher.
 */
public final class a_2 {
    private a_2() {
    }

    public static KeyGenParameterSpec.Builder f(String keyName) {
        return new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    @SuppressWarnings("deprecation")
    public static FingerprintManager.CryptoObject c(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }
}
