package app.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.SecurityQuestionBinding
import app.lock2.AppLockPrefs
import app.lockui.BaseLockFragment
import com.eliteantivirus.booster.applock.R
import com.example.applocker.applockui.screens.AppLockUIActivity
import events.AppLockEvents
import events.LoginResultEvent
import events.PasswordChangeEvent
import events.SecurityQuestionEvent

/**
 * The security question, answer and recovery email: the last step of a new password, or a change
 * of the question alone (CHANGE_SECURITY_QUESTION). The host must be an AppLockUIActivity.
 */
class SetupDoneFragment : BaseLockFragment() {
    private var binding: SecurityQuestionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SecurityQuestionBinding(inflater.inflate(R.layout.applockui_security_question, container, false))
        this.binding = binding
        binding.edtQuestion.setText(AppLockPrefs.sharedPreferences.getString("APP_LOCK_SECURITY_QUESTION", ""))
        binding.edtEmail.setText(AppLockPrefs.sharedPreferences.getString("APP_LOCK_SECURITY_EMAIL", ""))
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.tvTitle.setOnClickListener { save() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun save() {
        val binding = binding ?: return
        val question = binding.edtQuestion.text.toString().trim()
        val answer = binding.edtAnswer.text.toString().trim()
        val email = binding.edtEmail.text.toString().trim()
        if (question.isEmpty() || answer.isEmpty()) {
            Toast.makeText(requireContext(), R.string.app_locker_security_missing, Toast.LENGTH_SHORT).show()
            return
        }
        val activity = requireActivity() as AppLockUIActivity
        val action = activity.intent.getStringExtra("FUNCTION_ACTION_KEY")
        if (action == AppLockUIActivity.CHANGE_SECURITY_QUESTION) {
            AppLockEvents.screenEvents.k(SecurityQuestionEvent(question, answer, email))
            return
        }
        AppLockEvents.screenEvents.k(
            PasswordChangeEvent(activity.requester(), activity.pendingPassword, activity.pendingIsPattern, question, answer, email)
        )
        if (action == AppLockUIActivity.LOGIN_ACTION) {
            AppLockEvents.screenEvents.k(LoginResultEvent(activity.lockRequest(), true))
        }
    }
}
