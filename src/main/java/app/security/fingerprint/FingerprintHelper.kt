/*
 * Sets up an Android Keystore AES key and cipher for fingerprint authentication, and passes
 * authentication results to a login fragment. Construction gets the fingerprint service. Only when
 * the keyguard is secure does it run initCrypto, which generates a randomly named key, initialises
 * a CBC cipher with it and wraps the cipher as cryptoObject. isFingerprintAvailable depends on
 * that object. The four callback overrides act only after callback has been assigned.
 */
package app.security.fingerprint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyProperties
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.coroutine.LoaderCoroutine
import app.coroutine.LoginFragment
import app.coroutine.OwnerHolder
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mbridge.msdk.newreward.player.view.ectemplate.a_2
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

class FingerprintHelper(val context: Context) : FingerprintManager.AuthenticationCallback() {
    var keyStore: KeyStore? = null
    var keyGenerator: KeyGenerator? = null
    var cryptoObject: FingerprintManager.CryptoObject? = null
    var fingerprintManager: FingerprintManager? = null
    val defaultKeyName = "My_Key"

    var keyName: String? = null
    var cipher: Cipher? = null
    @JvmField
    var cancellationSignal: CancellationSignal? = null
    @JvmField
    var callback: OwnerHolder? = null

    init{
        fingerprintManager = context.getSystemService(
            FingerprintManager::class.java
        )
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // Without a secure lock screen, initCrypto is skipped, so cryptoObject stays null and
        // isFingerprintAvailable is false.
        if (keyguardManager.isKeyguardSecure){
            // Any exception from initCrypto, including the rethrown ones, is printed and
            // swallowed, so construction still succeeds.
            try {
                initCrypto()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(
        NoSuchAlgorithmException::class, NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    fun initCrypto() {
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
            // The alias gets a number from 0 to 99; nextInt returning 42 gives "My_Key42". keyName
            // keeps it for the keystore lookup further down.
            keyName = "My_Key" + Random().nextInt(100)

            keyGenerator?.let {
                ApiCompat.prepareKeySpec()
                // The key is limited to CBC mode with PKCS7 padding, and the Keystore rejects a
                // cipher with any other transformation, so the cipher below must stay
                // AES/CBC/PKCS7Padding.
                it.init(
                    ApiCompat.requireUserAuthentication(a_2.f(keyName!!).setBlockModes(
                            KeyProperties.BLOCK_MODE_CBC)).setEncryptionPaddings("PKCS7Padding")
                        .build()
                )
            }

            keyGenerator?.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            throw e
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
            throw e
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            throw e
        }

        // From here on, each caught failure returns before cryptoObject is assigned, leaving it
        // null.
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        } catch (e: NoSuchAlgorithmException) {
            return
        } catch (e: NoSuchPaddingException) {
            return
        }

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The AndroidKeyStore instance must be loaded with a null parameter before keys can be
            // read.
            keyStore?.load(null)
            val key = keyStore?.getKey(keyName, null) as SecretKey
            // In encrypt mode the cipher generates its own IV, so none is supplied.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
        } catch (e: KeyStoreException) {
            return
        } catch (e: CertificateException) {
            return
        } catch (e: UnrecoverableKeyException) {
            return
        } catch (e: IOException) {
            return
        } catch (e: NoSuchAlgorithmException) {
            return
        } catch (e: InvalidKeyException) {
            return
        }
        ApiCompat.noOpDefault()
        cryptoObject = a_2.c(cipher!!)
    }

    val isFingerprintAvailable: Boolean
        get() {
            // True only when USE_FINGERPRINT is granted, initCrypto produced cryptoObject, the
            // service exists and it reports hardware; a missing permission gives false without
            // querying hardware.
            return if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_FINGERPRINT
                )
                == PackageManager.PERMISSION_GRANTED && cryptoObject != null
            ) {
                fingerprintManager != null && fingerprintManager!!.isHardwareDetected
            } else {
                false
            }
        }

    /**
     * An unrecoverable error switches fingerprint login off on the owner. The message is toasted,
     * fingerprintEnabled is cleared and the description is hidden with INVISIBLE, so its space
     * stays. LoaderCoroutine then starts in the fragment's lifecycle scope, which cancels it when
     * the fragment is destroyed.
     */
    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        super.onAuthenticationError(errMsgId, errString)
        if (callback != null) {
            val errorMessaage = errString.toString()
            val main: LoginFragment = callback!!.owner
            Toast.makeText(main.requireContext(), errorMessaage, Toast.LENGTH_SHORT).show()
            main.fingerprintEnabled = false
            main.binding!!.descriptionText.visibility = View.INVISIBLE
            @Suppress("UNCHECKED_CAST")
            main.lifecycleScope.launch(block = LoaderCoroutine(main, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * A fingerprint that was read but not recognised moves the screen to state 2.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        if (callback != null) {
            val fingerPrintScreen = callback!!.owner.fingerPrintScreen
            fingerPrintScreen.updateState(2)
        }
    }

    /**
     * Help messages are recoverable hints: they are only toasted, and fingerprint login stays
     * enabled.
     */
    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        super.onAuthenticationHelp(helpMsgId, helpString)
        if (callback != null) {
            val errorMessaage = helpString.toString()
            val event: OwnerHolder = callback!!
            Toast.makeText(event.owner.requireContext(), errorMessaage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Apart from being passed to super, the result is not read; any success sets state 1.
     */
    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
        super.onAuthenticationSucceeded(result)
        if (callback != null) {
            val fingerPrintScreen = callback!!.owner.fingerPrintScreen
            fingerPrintScreen.updateState(1)
        }
    }

}
