/*
 * Function reference whose invocation starts auto scanning on its bound service receiver and
 * returns Unit.
 */
package app.scanner

import com.example.antivirus.applock.clean.services.SuperAntivirusService
import kotlin.jvm.internal.FunctionReferenceImpl

class ServiceCallFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * A receiver of any other type makes this cast throw.
     */
    override fun invoke(): Any? {
        (receiver as SuperAntivirusService).startAutoScanning()
        return Unit
    }
}
