package unnamed; public class SignInRequest {}
