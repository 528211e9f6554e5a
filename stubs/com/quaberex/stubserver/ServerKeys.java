// The stand-in server's own RSA key pair (2048 bit, made for this stand-in). The app gets the
// public half through CryptoInterceptor.KEY_PROPERTY; the server unwraps each request's AES key
// with the private half.
package com.quaberex.stubserver;

final class ServerKeys {

    private ServerKeys() {}

    /** X.509 SubjectPublicKeyInfo, base64. */
    static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqbW0YrW4dNSYnpd/pKitKA0YXAgzeeitVBYWCzwz9vUs"
            + "m0CVrEF30litjtae3b1HzdRgLKlFNy79Ktp/MQLyTNsOZEuKWZ1bJKdF7Hcy4mWJHO/tZVcn7tEgg10i+AGRra6o"
            + "HpC8w3TBWoqmnyigpoQ8vWoXf3xbj2qvieKokG1h4+v/A6n9jOf1Z7CQkfqe9blb8zcf5DwbMVpeC7rxQ6PiNVKN"
            + "owmnKHo23ZV/JOGN1HPLMsWNO6PrwU7W3YLSVHlhnoTTLM0GgCSNSI6XjcQc2FrZtYxtSd/SPaqPVCXbWevUIQot"
            + "dzImHmLz8LoRUOmeptSo222EobXeBrb7IwIDAQAB";

    /** PKCS#8, base64. */
    static final String PRIVATE_KEY = "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCptbRitbh01Jiel3+kqK0oDRhcCDN56K1UFhYL"
            + "PDP29SybQJWsQXfSWK2O1p7dvUfN1GAsqUU3Lv0q2n8xAvJM2w5kS4pZnVskp0XsdzLiZYkc7+1lVyfu0SCDXSL4"
            + "AZGtrqgekLzDdMFaiqafKKCmhDy9ahd/fFuPaq+J4qiQbWHj6/8Dqf2M5/VnsJCR+p71uVvzNx/kPBsxWl4LuvFD"
            + "o+I1Uo2jCacoejbdlX8k4Y3Uc8syxY07o+vBTtbdgtJUeWGehNMszQaAJI1IjpeNxBzYWtm1jG1J39I9qo9UJdtZ"
            + "69QhCi13MiYeYvPwuhFQ6Z6m1KjbbYShtd4GtvsjAgMBAAECggEAGhjlGmDTcrPWnFyztkByEDyjSFPChravIMUc"
            + "srGZVBqzt1QhMBIJOQGF/vcmCvc2eYJ1H6kQCcJiEBr1gDXxyLvO5MFxDwLRpztJ12klHAd9JEQI/5J9g44JL+o8"
            + "nGKxYkH/fGPJg00LBr9XjBYVTkX7iS0tW99lvRIs2ElQnpTS6+dvQ374f1ycZWtQY9jZR0HHrYgDggXCsM1vNXey"
            + "F4hj+pn1qXOuSNjwaTJZzVXAMT02pZaNMWCcmuxnTf7s13JuP0p2168rT72jyFvaQSsdq0OA81u03pQRV/cGTm2j"
            + "4w2Mu7sFhNMiwKHmbY2A608ACC5MnV+8EsUZbqBfAQKBgQDrMXdhPhAGHYT0zhKPize1ovVlr2rena3RQq2eKBgE"
            + "iOyHP2LbAtLHaLgaRMNElsffN01g6zharKEY+xS6RNdUyMEWwQzbhVp3pgCJSIyeLcoLJEjA7DK+2VGsKfb/ALZU"
            + "QgIC+uwYFPf4xnm20a+fnvCsK822smHxbty268rKYwKBgQC4uTQQ3pdGLCUuK5VsS12hiPI4bcUDs1heME9fPNMm"
            + "Djmt5eJHZORtH1b8SEcnTvZvsZaXun1tsiwTj5ZdkG8QQeuprAS9u+vNHUdwHEOL0O3041bULfnPGWcvK4TeRdJV"
            + "PMKnGghOy7rfq556wpRqQdnFPDmtvGr/mdkyzAeIQQKBgD/sDdosGAbRdxVh/MFuwRFo3PFqH82pZVh+mtllZEG3"
            + "RTHtFF0aA1eXKpJZJgk6QdB1I164D3T1fkNf2l5V34B3n6MjjO8M622hfHvTcAR9xXAJyIxGpfQg9IWqUis0clms"
            + "JwfQUuKosEy5BNOfYfAsLpVcwmhpSx1nWC2PIGqpAoGBAJorcGn37NdTNsC+/VnB2OZdrpMsAjchcspBla0NzchA"
            + "LSGW8HDXotH0SxwJkuEaxRDZba86pT5tat30g/GY/yjZa79TYy2bbqTlH99Qp4tEl6VALBKwQIL5V6YFs0HzkiUz"
            + "rd3bGz3wSQouaPlZ9pZsWT2FEzqOO9sR4zXDFTJBAoGBANScIIUvif6W3G/+Yfn65EuKPUvJycMXBAkk2J/POvub"
            + "LoybGpcrSrOVGIUGtamp7UmZt6B4ZShAwceQ3iMfVz+gkAiblOYSCaMEdVRdWzgZyWlWEf7tMR+IQLN7UYdw5JUC"
            + "VEtO3eVavhzAu6osJcJpKrsmtlL+3PtUkMZy2AmB";
}
