package empstatus

/**
 * Body of POST salaried/v1/profile/current_emp_status (ApiInterfaceStgUrl.postCurrentEmpStatus).
 * Nothing in the app builds one yet, so it carries no fields.
 */
class CurrentEmpStatusRequest
