package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.coroutine.ChangePasswordFragment
import app.databinding.VerifyAccountBinding
import app.lock2.AppLockPrefs
import app.lockui.BaseLockFragment
import applock.ScreenState
import com.eliteantivirus.booster.applock.R
import com.example.applocker.applockui.screens.AppLockUIActivity

/**
 * Forgotten password: the right security answer, or the recovery email, leads to a new password.
 * The host must be an AppLockUIActivity.
 */
class BackScreen : BaseLockFragment() {
    private var binding: VerifyAccountBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VerifyAccountBinding(inflater.inflate(R.layout.applockui_verify_account, container, false))
        this.binding = binding
        val prefs = AppLockPrefs.sharedPreferences
        binding.tvQuestion.text = prefs.getString("APP_LOCK_SECURITY_QUESTION", "")
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.btnVerifyAnswer.setOnClickListener {
            verify(binding.edtAnswer.text.toString(), AppLockPrefs.readSecurityAnswer())
        }
        binding.btnVerifyEmail.setOnClickListener {
            verify(binding.edtEmail.text.toString(), prefs.getString("APP_LOCK_SECURITY_EMAIL", "") ?: "")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun verify(typed: String, expected: String) {
        if (expected.isEmpty() || !typed.trim().equals(expected.trim(), ignoreCase = true)) {
            Toast.makeText(requireContext(), R.string.app_locker_wrong_answer, Toast.LENGTH_SHORT).show()
            return
        }
        val activity = requireActivity() as AppLockUIActivity
        activity.setScreenState(ScreenState.CHANGE_PASSWORD_VISIBLE)
        activity.showFragment(ChangePasswordFragment())
    }
}
