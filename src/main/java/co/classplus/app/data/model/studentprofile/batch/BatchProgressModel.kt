/*
 * Holds one batch row's type, title, course id, code and status.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val type: Int, val title: String?, val courseId: Int, val batchCode: String?, val status: Boolean)
