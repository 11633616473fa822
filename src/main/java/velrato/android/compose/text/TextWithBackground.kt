package velrato.android.compose.text
