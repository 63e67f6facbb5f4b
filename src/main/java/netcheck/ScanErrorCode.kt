package netcheck

/** Why a Wi-Fi security check failed. */
enum class ScanErrorCode { NO_INTERNET, DNS_INVALID_DNS1, DNS_INVALID_DNS2, SSL_MITM, ARP_DUBLICATE_MAC, WEAK_ENCRYPTION }
