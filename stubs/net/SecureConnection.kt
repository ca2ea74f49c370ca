package net

import okhttp3.Handshake
import okhttp3.internal.connection.RealConnection

/*
 * app/viewmodel/DispatchLambda kind 12 (RealConnection's certificate check, an OkHttp lambda):
 * RealConnection's handshake and the handshake's peer certificates.
 */
val RealConnection.handshake: Handshake? get() = handshake()

fun Handshake.certificates(): List<java.security.cert.Certificate> = peerCertificates
