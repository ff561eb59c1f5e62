package cn.selsalia.cargoownerclient.mine.authentication.bean

/**
 * 公司认证数据提交bean
 */
data class CompanyVerifyBody(
        val agentAllowCompanyVerifyWay:String,
        val agentInfo:AgentInfo,
        val bankCityName:String,
        val bankInfo:BankInfo,
        val bankProvinceName:String,
        val certFlag:String,
        val companyInfo:CompanyInfo,
        val companyPrincipalType :String,
        val customerId:String,
        val idPhotoOptional:String,
        val lang:String,
        val legalAllowCompanyVerifyWay:String,
        val legalAuthorizedMobile:String,
        val legalInfo:LegalInfo,
        val legalName:String,
        val mobile:String,
        val mverifiedWay:String,
        val notifyUrl:String,
        val option :String,
        val organizationType:String,
        val pageModify:String,
        val returnUrl:String,
        val verifiedSerialno:String,
        val verifiedWay:String
)
