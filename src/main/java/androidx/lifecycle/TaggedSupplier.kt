/*
 * Runs one of several small jobs on an untyped target, chosen by the integer tag fixed at
 * construction, and returns the result as a zero-argument function. The jobs include building a
 * view model, a NavInflater or a wired NavHostController, acquiring a SQLite statement, opening a
 * writable database, creating an OverScroller, reading an argument, building or hashing a serial
 * descriptor, and listing certificates. The tag also decides how target is cast, so a tag paired
 * with the wrong target fails with ClassCastException on the first call. certificates() and
 * release() switch on the same tag again: tags 6 and 8 reach release, and tag 13 and any unknown
 * tag reach certificates.
 */
package androidx.lifecycle

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.OverScroller
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.beltenex.vpns.master.app.R
import com.beltenex.vpns.master.app.ui.fragment.ConnectFragment
import com.beltenex.vpns.master.app.ui.fragment.ServerFragment
import connection.TlsConnection
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import util.Extensions
import java.io.File
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

@OptIn(InternalSerializationApi::class)
class TaggedSupplier(
    val tag: Int,
    val target: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch's value is the result; the release branches yield Unit.
     */
    override fun invoke(): Any? =
        when (tag) {
            0 -> {
                Extensions.savedStateHandlesViewModel(target as ViewModelStoreOwner)
            }

            1 -> {
                val navController = target as NavHostController
                // The inflater shares the controller's context and navigator provider, so inflated
                // graphs resolve destinations through the same navigators.
                NavInflater(navController.context, navController.navigatorProvider)
            }

            2 -> {
                val fragment = target as NavHostFragment
                // Throws IllegalStateException while the fragment is unattached, which is what
                // makes the checkNotNull on the next line unable to fail.
                check(fragment.context != null) { "NavController cannot be created before the fragment is attached" }
                val context = checkNotNull(fragment.context)
                val navController = NavHostController(context)

                navController.setLifecycleOwner(fragment)
                val viewModelStore = fragment.viewModelStore
                navController.setViewModelStore(viewModelStore)

                val navigatorProvider = navController.navigatorProvider
                // Navigators are registered before restoreState and setGraph, because a restored
                // back stack or an inflated graph needs a navigator for each destination type.
                navigatorProvider.addNavigator(DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager))
                // An id of 0 or -1 means the fragment has no usable id. For example, a fragment
                // added without an id falls back to R.id.nav_host_fragment_container.
                val containerId = if (fragment.id.let { it == 0 || it == -1 }) R.id.nav_host_fragment_container else fragment.id
                navigatorProvider.addNavigator(FragmentNavigator(fragment.requireContext(), fragment.childFragmentManager, containerId))
                // Restored state can be consumed only once. The class loader is set so that
                // parcelables inside the bundle can be resolved.
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")?.apply {
                    setClassLoader(context.classLoader)
                    navController.restoreState(this)
                }
                // If saveState returns null, an empty Bundle is saved instead.
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState") {
                    navController.saveState() ?: Bundle()
                }
                // The provider at the next registration captures this variable, so it saves
                // whichever id was restored, or 0.
                var graphId = 0
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")?.apply {
                    graphId = getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId") {
                    Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
                }

                // A restored graph id takes priority and is set without start arguments, because
                // the restored back stack already holds its arguments.
                if (graphId != 0) {
                    navController.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    // This shadows the outer graphId and reads the fragment arguments. If the
                    // arguments or the key are missing, the result is 0 and no graph is set.
                    val graphId = fragment.arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        fragment.arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")

                    if (graphId != 0) {
                        navController.setGraph(navController.navInflater.inflate(graphId), startDestinationArgs)
                    }
                }
                navController
            }

            3 -> {
                (target as SharedSQLiteStatement).let { statement ->
                    statement.acquire()
                }
            }

            4 -> {
                (target as SupportSQLiteOpenHelper).writableDatabase
            }

            5 -> {
                OverScroller(target as Context)
            }

            6 -> {
                release()
            }

            7 -> {
                (target as ConnectFragment).arguments?.getBoolean("IsConnected", false) ?: false
            }

            8 -> {
                release()
            }

            9 -> {
                (target as Array<Any?>).iterator()
            }

            10 -> {
                target
            }

            11 -> {
                val serializer = target as PolymorphicSerializer<*>
                    // Builds an open polymorphic descriptor from a "type" string element and a
                    // contextual "value" element named after the base class. For example, base
                    // class Animal gives "kotlinx.serialization.Polymorphic<Animal>".
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                        element("type", String.serializer().descriptor)
                        element(
                            "value",
                            buildSerialDescriptor(
                                "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                                SerialKind.CONTEXTUAL,
                            ),
                        )
                    }
            }

            12 -> {
                val descriptor = target as SerialDescriptor
                descriptor.hashCode()
            }

            13 -> {
                certificates()
            }

            else -> {
                // Any unlisted tag treats target as a TlsConnection through certificates().
                certificates()
            }
        }

    /**
     * Tag 13 returns the target list as it is. Every other tag reads the peer certificates of a
     * TlsConnection, where the !! throws if the handshake is null, and casts each certificate to
     * X509Certificate.
     */
    fun certificates(): List<X509Certificate> =
        when (tag) {
            13 -> {
                (target as List<X509Certificate>)
            }

            else -> {
                (target as TlsConnection)
                    .handshake!!
                    .peerCertificates()
                    .map { it as X509Certificate }
            }
        }

    /**
     * Tag 6 clears the view's click listener. Any other tag casts target to ServerFragment and
     * pops one destination off its nav controller.
     */
    fun release() {
        when (tag) {
            6 -> (target as View).setOnClickListener(null)
            else -> Extensions.findNavController(target as ServerFragment).navigateUp()
        }
    }
}
