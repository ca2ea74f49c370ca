package app.coroutines

import app.error.ErrorMessageCollector
import app.error.ReportEmitter
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/*
 * The two steps that AccountRepository.vodServices() chains on its flow, as the Java repositories
 * build them (VodRepository: FlowTransform(flow, ErrorMessageCollector(0, tag)) inside
 * FlowDelay(ReportEmitter(true), ...)).
 */

/** A failure is emitted as the error state of the tagged load (ErrorMessageCollector kind 0). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.withErrorHandling(tag: String): Flow<T> =
    catch { cause -> ErrorMessageCollector(0, tag).invoke(this as FlowCollector<Result<Nothing>>, cause) }

/** The loading state goes out first (ReportEmitter(true)), while the stored values stay shown. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.onEmptyKeepCache(): Flow<T> =
    onStart { ReportEmitter(true).invoke(this as FlowCollector<Result<Nothing?>?>) }
