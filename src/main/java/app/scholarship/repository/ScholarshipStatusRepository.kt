package app.scholarship.repository

import app.network.ResponseCallback

/**
 * Holds the callback (ScholarshipStatusViewModel) that the scholarship-list call answers; the
 * fragment enqueues getScholarshipList() under request code 37 with it.
 */
class ScholarshipStatusRepository(var callback: ResponseCallback.ResponseListener<Any>)
